/*
 * Grid of brands for one category tab. newInstance stores the type code and count in the
 * fragment's arguments. onCreateView binds a new presenter built on the host activity.
 * onActivityCreated reads both arguments back, starts the presenter's load, and gives the list a
 * three-column grid.
 */
package com.braterix.ucaplatform.view.brand.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.BrandFragmentBinding;
import com.braterix.ucaplatform.presenter.brand.BrandPresenter;

public class BrandFragment extends Fragment {
    /**
     * The values go in through setArguments rather than plain fields, so the system keeps them
     * when it recreates the fragment.
     */
    public static BrandFragment newInstance(String type, int count) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("count", count);
        BrandFragment fragment = new BrandFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private BrandFragmentBinding binding;
    private BrandPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.brand_fragment, container, false);
        presenter = new BrandPresenter(getActivity());
        binding.setPresenter(presenter);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs the fragment to have been created through newInstance, since that is the only
        // place shown that sets the arguments.
        String type = getArguments().getString("type");
        int count = getArguments().getInt("count");
        presenter.loadData(type, count);
        // Three columns per row. The layout manager is attached after loadData has been called.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        binding.recyclerView.setLayoutManager(manager);


    }
}
