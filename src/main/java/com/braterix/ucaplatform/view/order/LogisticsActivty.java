/*
 * Shows the logistics details for one order through a LogisticsPresenter bound to the
 * activity_logistics layout. The "id" extra is copied into the presenter after binding and before
 * loadData starts.
 */
package com.braterix.ucaplatform.view.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.databinding.LogisticsBinding;
import com.braterix.ucaplatform.presenter.order.LogisticsPresenter;

public class LogisticsActivty extends BaseActivty {

    private LogisticsBinding binding;

    private LogisticsPresenter presenter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logistics);
        initToolbar();
        setTitleText("物流详情");
        presenter = new LogisticsPresenter(this);
        binding.setPresenter(presenter);
        // Assigned before loadData is called; a missing extra leaves it null.
        presenter.id = getIntent().getStringExtra("id");
        presenter.loadData();
    }


}
