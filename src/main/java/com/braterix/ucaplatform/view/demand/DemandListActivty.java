/*
 * Lists the user's own demands through a DemandListViewModel and links a toolbar action to the
 * release form. onCreate only builds the screen, and onResume does each load, the first one
 * included, by resetting the view model to page 1 with the refresh flag set before calling
 * loadData.
 */
package com.braterix.ucaplatform.view.demand;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.DemandListBinding;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.viewmodel.demand.DemandListViewModel;

public class DemandListActivty extends BaseActivty {

    private DemandListBinding binding;

    private DemandListViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_demand_list);
        initToolbar();
        setTitleText("我的需求");

        viewModel = new DemandListViewModel(this);

        // The empty view is shown in place of the list while the adapter has no items.
        binding.listView.setEmptyView(binding.emptyView);
        binding.setViewModel(viewModel);

        setRightText("发布需求");
        // Opens the release form without finishing this screen, so back returns here and onResume
        // reloads the list.
        setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DemandListActivty.this, ReleseDemandActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // reload from the first page whenever the screen comes back
        if (null != viewModel) {
            viewModel.page = 1;
            viewModel.isRefresh = true;
            viewModel.loadData();
        }
    }
}
