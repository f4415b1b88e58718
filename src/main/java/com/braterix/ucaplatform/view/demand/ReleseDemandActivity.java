/*
 * Form screen for releasing a demand; it binds the layout to a ReleaseDemandViewModel and sets up
 * the toolbar and its title, leaving all input handling to the view model and layout.
 */
package com.braterix.ucaplatform.view.demand;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.ReleaseDemandBinding;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.viewmodel.demand.ReleaseDemandViewModel;

public class ReleseDemandActivity extends BaseActivty {

    private ReleaseDemandBinding binding;

    private ReleaseDemandViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_release_demand);
        initToolbar();
        setTitleText("发布需求");

        viewModel = new ReleaseDemandViewModel(this);
        binding.setViewModel(viewModel);

    }

}
