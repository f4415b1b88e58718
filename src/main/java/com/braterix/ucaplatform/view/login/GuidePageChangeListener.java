/*
 * Forwards each newly selected page position to GuideActivity.updateIndicators; scroll events keep
 * SimpleOnPageChangeListener's empty defaults.
 */
package com.braterix.ucaplatform.view.login;

import android.support.v4.view.ViewPager;

/**
 * Moves the dot indicator to the page shown.
 */
class GuidePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final GuideActivity host;

    GuidePageChangeListener(GuideActivity host) {
        this.host = host;
    }

    @Override
    public void onPageSelected(int position) {
        host.updateIndicators(position);
    }
}
