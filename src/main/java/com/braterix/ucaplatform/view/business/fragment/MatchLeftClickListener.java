/*
 * Category filter for matches. The base class builds the category choices itself because labels
 * are null; the chosen id lands in class1 before reloading.
 */
package com.braterix.ucaplatform.view.business.fragment;

/**
 * Matches by first-level category.
 */
public class MatchLeftClickListener extends FilterClickListener {
    private final MatchFrag host;

    public MatchLeftClickListener(MatchFrag host) {
        super(host, "分类", null, null);
        this.host = host;
    }

    @Override
    void onFilter(String value) {
        host.viewModel.class1 = value;
        host.viewModel.loadData();
    }
}
