/*
 * Category filter for the bidding list. The null labels make FilterClickListener build the
 * category list at each click; the chosen id goes into class1 and the list reloads.
 */
package com.braterix.ucaplatform.view.business.fragment;

/**
 * Biddings by first-level category.
 */
public class DelegationLeftClickListener extends FilterClickListener {
    private final DelegationFrag host;

    public DelegationLeftClickListener(DelegationFrag host) {
        super(host, "分类", null, null);
        this.host = host;
    }

    @Override
    void onFilter(String value) {
        host.viewModel.class1 = value;
        host.viewModel.loadData();
    }
}
