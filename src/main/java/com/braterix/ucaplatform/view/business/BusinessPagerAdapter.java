package com.braterix.ucaplatform.view.business;

import android.support.v4.app.FragmentManager;

import com.braterix.ucaplatform.adapter.TabPagerAdapter;

/**
 * The trading hall's pages: the activity's fragments under its titles.
 */
public class BusinessPagerAdapter extends TabPagerAdapter {
    public BusinessPagerAdapter(BusinessActivty activity, FragmentManager fm) {
        super(activity.fragments, activity.titles, fm);
    }
}
