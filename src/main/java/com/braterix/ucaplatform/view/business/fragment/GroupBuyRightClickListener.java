/*
 * Status filter for group buys, with values matched to labels by index: "全部" sends an empty
 * status, "进行中" sends "1" and "已结束" sends "2".
 */
package com.braterix.ucaplatform.view.business.fragment;

/**
 * Group buys by status.
 */
public class GroupBuyRightClickListener extends FilterClickListener {
    private final GroupBuyFrag host;

    public GroupBuyRightClickListener(GroupBuyFrag host) {
        super(host, "状态", new String[]{"全部", "进行中", "已结束"}, new String[]{"", "1", "2"});
        this.host = host;
    }

    @Override
    void onFilter(String value) {
        host.viewModel.status = value;
        host.viewModel.loadData();
    }
}
