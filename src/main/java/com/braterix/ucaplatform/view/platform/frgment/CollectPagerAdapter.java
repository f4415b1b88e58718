package com.braterix.ucaplatform.view.platform.frgment;

import android.support.v4.app.FragmentManager;

import com.braterix.ucaplatform.adapter.TabPagerAdapter;

/**
 * The favourites tab's sub-tabs: the host's fragments under its titles.
 */
class CollectPagerAdapter extends TabPagerAdapter {
    CollectPagerAdapter(CollectFragment host, FragmentManager fm) {
        super(host.fragments, host.titles, fm);
    }
}
