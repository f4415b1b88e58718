/*
 * Screen built from a tab strip over a swipeable pager. onCreate sets a fixed layout and sets up
 * the toolbar, then calls the subclass's initViews, which must fill fragments and titles. Only
 * then is the pager adapter built from those lists.
 */
package com.braterix.ucaplatform.common;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.braterix.ucaplatform.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 包含tabLayout的的activty
 */

public abstract class BaseTabActivity extends BaseActivty {
    protected ViewPager viewPager;
    protected TabLayout tabLayout ;
    protected ImageTabPagerAdapter pagerAdapter;

    /** Fragments **/
    protected List<Fragment> fragments = new ArrayList<Fragment>();
    protected List<String> titles = new ArrayList<String>();

    protected abstract void initViews();

    private void initTabs() {
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.pager);
        // Keeps up to three pages on each side of the current one alive, so nearby fragments are
        // not recreated when swiping.
        viewPager.setOffscreenPageLimit(3);

        pagerAdapter = new ImageTabPagerAdapter(this, fragments, titles, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Fixed mode spreads all tabs across the width without scrolling.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option_tip);
        initToolbar();
        // Must run before initTabs, which hands the fragments and titles lists to the adapter.
        initViews();
        initTabs();
    }
}
