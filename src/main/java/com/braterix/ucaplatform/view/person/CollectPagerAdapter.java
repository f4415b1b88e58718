package com.braterix.ucaplatform.view.person;

import android.support.v4.app.FragmentManager;

import com.braterix.ucaplatform.adapter.TabPagerAdapter;

/**
 * The collection screen's tabs, from its fragments and titles.
 */
public class CollectPagerAdapter extends TabPagerAdapter {
    public CollectPagerAdapter(CollectActivity activity, FragmentManager manager) {
        super(activity.fragments, activity.titles, manager);
    }
}
