/*
 * One group-buy page of the trading hall. onCreateView binds a GroupBuyViewModel built for the
 * host activity and passes it the refresh layout. onActivityCreated sets the empty view and the
 * two button listeners once the binding exists.
 */
package com.braterix.ucaplatform.view.business.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.FragmentGroupBuyBinding;
import com.braterix.ucaplatform.viewmodel.business.GroupBuyViewModel;

public class GroupBuyFrag extends Fragment {
    GroupBuyViewModel viewModel;
    FragmentGroupBuyBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_buy, container, false);
        viewModel = new GroupBuyViewModel(getActivity());
        // The view model gets the refresh layout directly, not through the binding, so its own
        // code can start and stop refreshing.
        viewModel.refreshLayout = binding.refreshLayout;
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so binding is already set when these views are wired.
        binding.listView.setEmptyView(binding.emptyView);
        binding.leftButton.setOnClickListener(new GroupBuyLeftClickListener(this));
        binding.rightButton.setOnClickListener(new GroupBuyRightClickListener(this));
    }
}
