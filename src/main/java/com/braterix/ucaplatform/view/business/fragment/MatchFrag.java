/*
 * One match page of the trading hall. onCreateView binds a MatchViewModel built for the host
 * activity and hands it the refresh layout. onActivityCreated adds the empty view and two button
 * listeners. The status fields hold a filter and its choices, but they are not read in this class.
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
import com.braterix.ucaplatform.databinding.FragmentMatchBinding;
import com.braterix.ucaplatform.viewmodel.business.MatchViewModel;

public class MatchFrag extends Fragment {
    MatchViewModel viewModel;
    FragmentMatchBinding binding;
    String statusFilter = "all";
    /**
     * statusLabels and statusValues are parallel arrays of three entries each, so the label at
     * index i goes with the value at index i.
     */
    String[] statusLabels = new String[]{"全部", "进行中", "已成交"};
    String[] statusValues = new String[]{"1", "3", "15"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_match, container, false);
        viewModel = new MatchViewModel(getActivity());
        viewModel.refreshLayout = binding.refreshLayout;
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.listView.setEmptyView(binding.emptyView);
        binding.leftButton.setOnClickListener(new MatchLeftClickListener(this));
        binding.rightButton.setOnClickListener(new MatchRightClickListener(this));
    }

}
