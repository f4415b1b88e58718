/*
 * Category filter for group buys. Null labels make the base class offer the cached categories; the
 * picked id is written to class1, then the list reloads.
 */
package com.braterix.ucaplatform.view.business.fragment;

/**
 * Group buys by first-level category.
 */
public class GroupBuyLeftClickListener extends FilterClickListener {
    private final GroupBuyFrag host;

    public GroupBuyLeftClickListener(GroupBuyFrag host) {
        super(host, "分类", null, null);
        this.host = host;
    }

    @Override
    void onFilter(String value) {
        host.viewModel.class1 = value;
        host.viewModel.loadData();
    }
}
