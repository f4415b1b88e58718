/*
 * Transfer list tab. It inflates its layout, binds a presenter built on the host activity, and
 * starts loading once the activity is created. The presenter is created in onCreateView and only
 * used in onActivityCreated, which the fragment lifecycle calls later.
 */
package com.braterix.ucaplatform.view.account.frag;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.TransferAccountFragBinding;
import com.braterix.ucaplatform.presenter.account.TransferAccountPresenter;

public class TransferAccountFrag extends Fragment {
    public static TransferAccountFrag newInstance(){
        return new TransferAccountFrag();
    }
    private TransferAccountFragBinding binding;
    private TransferAccountPresenter presenter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.transfer_account_frag,container,false);
        // The presenter is given the host activity, not the fragment, as its context.
        presenter=new TransferAccountPresenter(getActivity());
        binding.setPresenter(presenter);
        // The list shows the empty view while it has no adapter or its adapter is empty.
        binding.listView.setEmptyView(binding.emptyView);
        return binding.getRoot();
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the presenter already exists when loading starts.
        presenter.loadData();
    }
}
