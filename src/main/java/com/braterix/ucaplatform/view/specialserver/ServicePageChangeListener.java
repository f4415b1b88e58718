/*
 * Keeps the four tab labels of the special services screen in step with the pager. On each page
 * change, the label at that index gets the highlight colour and the others go back to grey.
 */
package com.braterix.ucaplatform.view.specialserver;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

/**
 * The tab label of the card shown is highlighted.
 */
class ServicePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final SpecialServerActivty activity;

    ServicePageChangeListener(SpecialServerActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The order matches the pager's card order, so page 2 highlights thirdTab.
        TextView[] tabs = {activity.firstTab, activity.secondTab, activity.thirdTab, activity.fourthTab};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == position ? 0xff3a7dda : 0xff666666);
        }
    }
}
