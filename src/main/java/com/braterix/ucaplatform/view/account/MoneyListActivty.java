/*
 * Funds-detail screen with two tabs, transfers first and then bills, each held in a ViewPager that
 * is linked to a TabLayout. onCreate fills the fragment and title lists before it builds the
 * pager, because the adapter is constructed from those lists.
 */
package com.braterix.ucaplatform.view.account;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.adapter.TabPagerAdapter;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.view.account.frag.BillFrag;
import com.braterix.ucaplatform.view.account.frag.TransferAccountFrag;

import java.util.ArrayList;
import java.util.List;

public class MoneyListActivty extends BaseActivty {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private BillFrag billFrag;
    private TransferAccountFrag transferAccountFrag;
    private List<String> titles = new ArrayList<>();

    /**
     * Fragments and titles are added in matching order, so index 0 is the transfer tab and index 1
     * is the bill tab. The adapter receives both lists side by side.
     */
    private void initFragments() {
        billFrag = BillFrag.newInstance();
        transferAccountFrag = TransferAccountFrag.newInstance();
        fragments.add(transferAccountFrag);
        fragments.add(billFrag);
        titles.add("转账明细");
        titles.add("票据明细");
    }

    private void initViewPager() {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        // A limit of 3 is more than the two pages, so once both fragments are created neither is
        // destroyed when the user swipes away.
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new TabPagerAdapter(fragments, titles, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so it must come after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_list);
        initToolbar();
        setTitleText("资金明细");
        initFragments();
        initViewPager();
    }


}
