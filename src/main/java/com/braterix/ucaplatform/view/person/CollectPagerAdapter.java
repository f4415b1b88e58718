package com.braterix.ucaplatform.view.person;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The collection screen's tabs, from its fragments and titles.
 */
public class CollectPagerAdapter extends FragmentPagerAdapter {
    private final CollectActivity activity;

    public CollectPagerAdapter(CollectActivity activity, FragmentManager manager) {
        super(manager);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.titles.get(position);
    }
}
