/*
 * Bill list tab. onCreateView inflates the layout, creates a presenter on the host activity and
 * binds it, and onActivityCreated then asks that presenter to load. The presenter field is
 * assigned in onCreateView, which runs before onActivityCreated, so it is set by the time loadData
 * is called.
 */
package com.braterix.ucaplatform.view.account.frag;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.BillFragBinding;
import com.braterix.ucaplatform.presenter.account.BillPresenter;

public class BillFrag extends Fragment {
    /**
     * Takes no arguments, so every instance starts out the same.
     */
    public static BillFrag newInstance(){
        return new BillFrag();
    }
    private BillFragBinding binding;

    private BillPresenter presenter;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.bill_frag,container,false);
        presenter=new BillPresenter(getActivity());
        binding.setPresenter(presenter);
        // The list shows this empty view while it has no adapter or its adapter is empty.
        binding.listView.setEmptyView(binding.emptyView);
        return binding.getRoot();
    }
}
