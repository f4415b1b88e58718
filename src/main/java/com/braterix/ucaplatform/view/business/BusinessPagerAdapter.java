package com.braterix.ucaplatform.view.business;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The trading hall's pages: the activity's fragments under its titles.
 */
public class BusinessPagerAdapter extends FragmentPagerAdapter {
    private final BusinessActivty activity;

    public BusinessPagerAdapter(BusinessActivty activity, FragmentManager fm) {
        super(fm);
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
