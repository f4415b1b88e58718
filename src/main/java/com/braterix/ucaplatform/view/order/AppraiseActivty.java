/*
 * Screen for rating an order: it binds an AppraisePresenter to the activity_appraise layout. The
 * "id" extra is copied into the presenter before the binding is set and before loadData starts.
 */
package com.braterix.ucaplatform.view.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.databinding.AppraiseBinding;
import com.braterix.ucaplatform.presenter.order.AppraisePresenter;

public class AppraiseActivty extends BaseActivty {

    private AppraiseBinding binding;

    private AppraisePresenter presenter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout and sets it as the content view in one step, returning the generated
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appraise);

        initToolbar();
        setTitleText("评价");
        presenter = new AppraisePresenter(this);
        // A missing "id" extra leaves the presenter's id null.
        presenter.id = getIntent().getStringExtra("id");
        binding.setPresenter(presenter);
        presenter.loadData();
    }


}
