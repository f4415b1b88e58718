/*
 * Status filter for the bidding list. Labels and values line up by index, so "全部" sends an empty
 * status and "竞价中" sends "2"; the list then reloads.
 */
package com.braterix.ucaplatform.view.business.fragment;

/**
 * Biddings by status.
 */
public class DelegationRightClickListener extends FilterClickListener {
    private final DelegationFrag host;

    public DelegationRightClickListener(DelegationFrag host) {
        super(host, "状态", new String[]{"全部", "竞价中", "已结束"}, new String[]{"", "2", "3"});
        this.host = host;
    }

    @Override
    void onFilter(String value) {
        host.viewModel.status = value;
        host.viewModel.loadData();
    }
}
