/*
 * Tab listener for the group-buy detail screen. Only a selection change does anything: it forwards
 * the position to showPanel, and unselect and reselect are ignored.
 */
package com.braterix.ucaplatform.view.business;

import android.support.design.widget.TabLayout;

/**
 * Shows the panel of the chosen tab: 0 product, 1 sign-up.
 */
public class GroupBuyTabListener implements TabLayout.OnTabSelectedListener {
    private final GroupBuyDetialActivity activity;

    public GroupBuyTabListener(GroupBuyDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The position goes straight through as the panel index, so the tab order must follow
        // showPanel's numbering.
        activity.showPanel(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
