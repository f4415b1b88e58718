/*
 * Type filter for the entrust list. The labels come from EntrustViewModel.TYPE_LABELS but the
 * values are fixed here, so both must keep the same length and order.
 */
package com.braterix.ucaplatform.view.business.fragment;

import com.braterix.ucaplatform.viewmodel.business.EntrustViewModel;

/**
 * Entrusts by type.
 */
public class EntrustLeftClickListener extends FilterClickListener {
    private final EntrustFrag host;

    public EntrustLeftClickListener(EntrustFrag host) {
        super(host, "类型", EntrustViewModel.TYPE_LABELS, new String[]{"", "1", "2", "3"});
        this.host = host;
    }

    @Override
    void onFilter(String value) {
        host.viewModel.type = value;
        host.viewModel.loadData();
    }
}
