/*
 * Third step of product publishing. The activity registers with ActivityManager, binds its layout
 * to a PushProductThreeViewModel, and hands itself to two toolbar listeners through two
 * consecutive setToolbarClickListener calls. Back presses go to BackPressUtils and skip the
 * default handler.
 */
package com.braterix.ucaplatform.view.product;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.utils.ActivityManager;
import com.braterix.ucaplatform.common.utils.BackPressUtils;
import com.braterix.ucaplatform.databinding.PushProductThreeBinding;
import com.braterix.ucaplatform.viewmodel.product.PushProductThreeViewModel;

/**
 * 功能：产品发布3<br/>
 */
public class PushProductThreeActivty extends BaseActivty {

    private PushProductThreeBinding binding;
    private PushProductThreeViewModel viewModel;

    @Override
    public void onBackPressed() {
        BackPressUtils.handleBackPressed(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_push_product_three);
        initToolbar();
        setTitleText("产品发布");
        viewModel = new PushProductThreeViewModel(this);
        binding.setViewModel(viewModel);
        // Both listeners are passed in turn to the same setter, and the extra listener is given
        // last.
        setToolbarClickListener(new PushProductThreeToolbarListener(this));
        setToolbarClickListener(new PushProductThreeExtraToolbarListener(this));
    }
}
