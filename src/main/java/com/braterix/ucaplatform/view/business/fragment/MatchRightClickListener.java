/*
 * Status filter whose labels and values are read from the host at construction, so both arrays
 * must be set before this listener is created.
 */
package com.braterix.ucaplatform.view.business.fragment;

/**
 * Matches by status: the host's labels and values.
 */
public class MatchRightClickListener extends FilterClickListener {
    private final MatchFrag host;

    public MatchRightClickListener(MatchFrag host) {
        super(host, "状态", host.statusLabels, host.statusValues);
        this.host = host;
    }

    @Override
    void onFilter(String value) {
        // The value is also kept on the fragment in statusFilter before it reaches the view model.
        host.statusFilter = value;
        host.viewModel.status = host.statusFilter;
        host.viewModel.loadData();
    }
}
