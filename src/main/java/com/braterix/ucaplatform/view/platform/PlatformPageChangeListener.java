package com.braterix.ucaplatform.view.platform;

import android.support.v4.view.ViewPager;

/**
 * Highlights the tab of the page shown; the favourites page asks a logged-out user to log in.
 */
class PlatformPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final PlatformActivity host;

    PlatformPageChangeListener(PlatformActivity host) {
        this.host = host;
    }

    @Override
    public void onPageSelected(int position) {
        host.highlightTab(position);
        if (position == 2) {
            host.collectFragment.requireLogin();
        }
    }
}
