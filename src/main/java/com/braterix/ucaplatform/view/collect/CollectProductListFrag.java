/*
 * Shows the product entries of the collect section as a list bound to a
 * CollectProductListViewModel. onCreateView creates both the binding and the view model,
 * onActivityCreated links the empty view to the list, and onResume reloads the data on every
 * return to the foreground.
 */
package com.braterix.ucaplatform.view.collect;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.CollectProductListBinding;
import com.braterix.ucaplatform.viewmodel.collect.CollectProductListViewModel;

public class CollectProductListFrag extends Fragment {

    private CollectProductListBinding binding;

    private CollectProductListViewModel viewModel;

    /**
     * Keeps type in the arguments under "type" so it outlives configuration changes.
     */
    public static CollectProductListFrag newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        CollectProductListFrag fragment = new CollectProductListFrag();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * binding is only set in onCreateView, so calling this earlier fails.
     */
    public void setChecked(boolean checked) {
        binding.checkBox.setChecked(checked);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Safe to use binding here since onCreateView has already run.
        super.onActivityCreated(savedInstanceState);
        binding.listView.setEmptyView(binding.emptyView);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here, because the fragment manager places it into container.
        binding = DataBindingUtil.inflate(inflater, R.layout.collect_product_list, container, false);
        viewModel = new CollectProductListViewModel(getActivity());
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }
}
