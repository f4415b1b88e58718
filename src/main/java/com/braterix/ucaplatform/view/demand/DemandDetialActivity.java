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

        String type = getIntent().getStringExtra("code");
        String delId = getIntent().getStringExtra("id");
        viewModel = new DemandDetailViewModel(this);
        viewModel.code = type;
        viewModel.id= delId;
        binding.setViewModel(viewModel);

        viewModel.loadData();

    }

}
