/*
 * Lists products that are not on sale. The view is inflated from the shared pull-list layout and
 * bound to a ProductNoSellersViewModel built on the host activity. The load starts only in
 * onActivityCreated, after both the view and the activity exist.
 */
package com.braterix.ucaplatform.view.product.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.ProductListBinding;
import com.braterix.ucaplatform.viewmodel.product.ProductNoSellersViewModel;

/**
 * 功能：未上架<br/>
 */
public class ProductNoSellersFrg extends Fragment {

    private ProductListBinding binding;
    private ProductNoSellersViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_pull_none, container, false);
        viewModel = new ProductNoSellersViewModel(getActivity());
        binding.setViewModel(viewModel);
        // The ListView shows emptyView while it has no items, so a load that returns nothing shows
        // that view.
        binding.listView.setEmptyView(binding.emptyView);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel.loadProducts();
    }
}
