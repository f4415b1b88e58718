/*
 * Hosts the trading hall, with four fragments in a ViewPager behind a fixed TabLayout. The
 * intent's index extra picks the page that opens first. onCreate must read selectedIndex before
 * initViews, because initViews ends by jumping to that page.
 */
package com.braterix.ucaplatform.view.business;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.view.business.fragment.DelegationFrag;
import com.braterix.ucaplatform.view.business.fragment.EntrustFrag;
import com.braterix.ucaplatform.view.business.fragment.GroupBuyFrag;
import com.braterix.ucaplatform.view.business.fragment.MatchFrag;

import java.util.ArrayList;
import java.util.List;

public class BusinessActivty extends BaseActivty {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Filled in initViews in the same order as titles, so entry i of each list belongs to the same
     * page.
     */
    List<Fragment> fragments = new ArrayList<Fragment>();
    List<String> titles = new ArrayList<>();
    private int selectedIndex = 0;

    private void initViews() {
        titles.add("集采");
        titles.add("撮合");
        titles.add("竞价");
        titles.add("委托");
        fragments.add(new GroupBuyFrag());
        fragments.add(new MatchFrag());
        fragments.add(new DelegationFrag());
        fragments.add(new EntrustFrag());

        tabLayout = findViewById(R.id.business_tablayout);
        viewPager = findViewById(R.id.business_viewpager);
        // A limit of 4 covers the three pages beside the current one, so none of the four
        // fragments is torn down while swiping.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        viewPager.setAdapter(new BusinessPagerAdapter(this, getSupportFragmentManager()));
        // ViewPager clamps an index outside 0 to 3 to the nearest valid page, so a bad extra still
        // opens a page.
        viewPager.setCurrentItem(selectedIndex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business);
        selectedIndex = getIntent().getIntExtra("index", 0);

        initToolbar();
        setTitleText("交易大厅");

        initViews();
    }


}
