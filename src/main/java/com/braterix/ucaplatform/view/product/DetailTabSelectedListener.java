package com.braterix.ucaplatform.view.product;

import android.support.design.widget.TabLayout;

/**
 * Shows the section of the tab chosen. Tabs are told apart by object, not position: after the
 * price tab is removed the freight tab sits at position 2.
 */
public class DetailTabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final ProductDetialActivity activity;

    public DetailTabSelectedListener(ProductDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab == activity.infoTab) {
            activity.showSection(0);
        } else if (tab == activity.specTab) {
            activity.showSection(1);
        } else if (tab == activity.priceTab) {
            activity.showSection(2);
        } else if (tab == activity.freightTab) {
            activity.showSection(3);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
