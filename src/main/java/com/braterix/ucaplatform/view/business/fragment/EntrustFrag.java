/*
 * One page of the trading hall. onCreateView inflates the layout and binds an EntrustViewModel
 * built for the host activity. onActivityCreated, which runs afterwards, hooks up the empty view
 * and the left and right button listeners.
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
import com.braterix.ucaplatform.databinding.FragmentEntrustBinding;
import com.braterix.ucaplatform.viewmodel.business.EntrustViewModel;

public class EntrustFrag extends Fragment {

    EntrustViewModel viewModel;
    FragmentEntrustBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_entrust, container, false);

        viewModel = new EntrustViewModel(getActivity());
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The empty view shows in place of the list while the list's adapter has no items.
        binding.listView.setEmptyView(binding.emptyView);
        // Each listener is given this fragment, so it can reach the package-private viewModel and
        // binding fields.
        binding.leftButton.setOnClickListener(new EntrustLeftClickListener(this));
        binding.rightButton.setOnClickListener(new EntrustRightClickListener(this));
    }
}
