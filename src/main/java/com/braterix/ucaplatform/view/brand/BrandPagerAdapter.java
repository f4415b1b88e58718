package com.braterix.ucaplatform.view.brand;

import android.support.v4.app.FragmentManager;

import com.braterix.ucaplatform.adapter.TabPagerAdapter;

/**
 * The brand hall's tabs, from its fragments and titles.
 */
public class BrandPagerAdapter extends TabPagerAdapter {
    public BrandPagerAdapter(BrandActivity activity, FragmentManager manager) {
        super(activity.fragments, activity.titles, manager);
    }
}
