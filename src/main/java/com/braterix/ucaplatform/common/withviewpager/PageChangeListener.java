package com.braterix.ucaplatform.common.withviewpager;

import android.support.v4.view.ViewPager;

/**
 * Moves the gallery's indicator dot to the page swiped to.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final PagerActivity activity;

    public PageChangeListener(PagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.selectIndicator(position);
    }
}
