package com.braterix.ucaplatform.view.platform.frgment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The favourites tab's sub-tabs: the host's fragments under its titles.
 */
class CollectPagerAdapter extends FragmentPagerAdapter {
    private final CollectFragment host;

    CollectPagerAdapter(CollectFragment host, FragmentManager fm) {
        super(fm);
        this.host = host;
    }

    @Override
    public Fragment getItem(int position) {
        return host.fragments.get(position);
    }

    @Override
    public int getCount() {
        return host.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return host.titles.get(position);
    }
}
