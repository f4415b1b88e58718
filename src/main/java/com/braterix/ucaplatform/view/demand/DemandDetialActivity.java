/*
 * Shows one demand's details through a DemandDetailViewModel. The "code" and "id" intent extras
 * are copied into the view model before loadData runs.
 */
package com.braterix.ucaplatform.view.demand;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.DemandDetailBinding;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.viewmodel.demand.DemandDetailViewModel;

public class DemandDetialActivity extends BaseActivty {

    private DemandDetailBinding binding;

    private DemandDetailViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_demand_detail);
        initToolbar();
        setTitleText("需求详情");

        viewModel = new DemandDetailViewModel(this);
        // Both extras must be set before loadData below, which runs straight away; an extra that
        // is absent arrives as null.
        viewModel.code = getIntent().getStringExtra("code");
        viewModel.id= getIntent().getStringExtra("id");
        binding.setViewModel(viewModel);

        viewModel.loadData();

    }

}
