/*
 * Shows one match record. onCreate binds the layout and creates a MatchDetailViewModel, then gives
 * it the id from the intent and binds it before calling loadData. This order means the layout is
 * already bound to the model when results arrive.
 */
package com.braterix.ucaplatform.view.business;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.ActivityMatchDetailBinding;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.viewmodel.business.MatchDetailViewModel;

public class MatchDetialActivty extends BaseActivty {
    private ActivityMatchDetailBinding binding;
    private MatchDetailViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_match_detail);
        initToolbar();
        setTitleText("撮合详情");
        viewModel = new MatchDetailViewModel(this);
        viewModel.matchId = getIntent().getStringExtra("id");
        binding.setViewModel(viewModel);
        viewModel.loadData();


    }
}
