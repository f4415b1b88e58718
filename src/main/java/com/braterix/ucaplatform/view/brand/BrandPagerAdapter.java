package com.braterix.ucaplatform.view.brand;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The brand hall's tabs, from its fragments and titles.
 */
public class BrandPagerAdapter extends FragmentPagerAdapter {
    private final BrandActivity activity;

    public BrandPagerAdapter(BrandActivity activity, FragmentManager manager) {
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
