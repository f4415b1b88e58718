/*
 * One page of the trading hall. onCreateView inflates the layout, creates a DelegationViewModel
 * for the host activity and hands it the refresh layout. onActivityCreated then wires the empty
 * view and two button listeners. The binding is set in onCreateView, which runs before
 * onActivityCreated, so it is not null there.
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
import com.braterix.ucaplatform.databinding.FragmentDelegationBinding;
import com.braterix.ucaplatform.viewmodel.business.DelegationViewModel;

public class DelegationFrag extends Fragment {
    DelegationViewModel viewModel;
    FragmentDelegationBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delegation, container, false);
        viewModel = new DelegationViewModel(getActivity());
        // The view model holds the refresh layout directly, not through the binding, so its own
        // code can drive it.
        viewModel.refreshLayout = binding.refreshLayout;
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.listView.setEmptyView(binding.emptyView);
        binding.leftButton.setOnClickListener(new DelegationLeftClickListener(this));
        binding.rightButton.setOnClickListener(new DelegationRightClickListener(this));
    }
}
