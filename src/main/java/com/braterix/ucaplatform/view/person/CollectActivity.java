/*
 * Favorites screen with three tabs, each backed by its own list fragment inside a ViewPager. The
 * tabs and the pager adapter are built only for a logged-in user; otherwise the pager gets no
 * adapter and stays empty. The titles and fragments lists run in parallel, so the title at index i
 * labels the fragment at index i.
 */
package com.braterix.ucaplatform.view.person;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.CollectBinding;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.viewmodel.collect.CollectViewModel;
import com.braterix.ucaplatform.view.collect.CollectBiddingListFrag;
import com.braterix.ucaplatform.view.collect.CollectGroupBuyFrag;
import com.braterix.ucaplatform.view.collect.CollectProductListFrag;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseActivty {

    private CollectBinding binding;
    private CollectViewModel viewModel;
    private CollectProductListFrag productFrag;
    private CollectGroupBuyFrag groupBuyFrag;
    private CollectBiddingListFrag biddingFrag;
    /**
     * Package-private and filled in matching order with titles; the pager adapter receives this
     * activity.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    private boolean loaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collect);
        initToolbar();
        setTitleText("收藏");
        viewModel = new CollectViewModel(this);
        binding.setViewModel(viewModel);

        // When logged out, both lists stay empty and no adapter or tabs are set up.
        if (UserUtils.isLogin()) {
            titles.add("商品");
            titles.add("集采");
            titles.add("竞价");
            productFrag = CollectProductListFrag.newInstance(0);
            groupBuyFrag = CollectGroupBuyFrag.newInstance(0);
            biddingFrag = CollectBiddingListFrag.newInstance(0);
            fragments.add(productFrag);
            fragments.add(groupBuyFrag);
            fragments.add(biddingFrag);

            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
            // The limit of 3 is at least the page count, so all three fragments stay created while
            // switching tabs.
            binding.viewPager.setOffscreenPageLimit(3);
            binding.viewPager.setAdapter(new CollectPagerAdapter(this, getSupportFragmentManager()));
            // Runs after the adapter is set so the tabs are built from the adapter's pages.
            binding.tabLayout.setupWithViewPager(binding.viewPager);
        }
    }
}
