/*
 * Brand hall screen with four scrollable tabs: gold merchants, purchasers, suppliers and service
 * providers. Each tab is a BrandFragment created with a type code and a count. onCreate binds a
 * presenter, raises the pager's offscreen limit and sets up the toolbar before it builds the tabs.
 * The pager adapter receives this activity, and the fragments and titles lists are filled just
 * before the adapter is created.
 */
package com.braterix.ucaplatform.view.brand;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.databinding.BrandBinding;
import com.braterix.ucaplatform.presenter.brand.BrandPresenter;
import com.braterix.ucaplatform.view.brand.fragment.BrandFragment;

import java.util.ArrayList;
import java.util.List;

public class BrandActivity extends BaseActivty {
    private BrandPresenter presenter;
    private BrandBinding binding;
    private BrandFragment goldBrandFragment;
    private BrandFragment purchaserFragment;
    private BrandFragment supplierFragment;
    private BrandFragment serviceFragment;
    /**
     * These lists are package-visible, not private. They are kept in tab order, and each index
     * lines up with the same index in titles.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    private void initFragments() {
        titles.add("金牌商家");
        titles.add("采购商");
        titles.add("供应商");
        titles.add("服务商");
        // The gold tab passes type "-1" with count 9. The other three tabs pass "0", "1" and "2",
        // each with count 15. BrandFragment forwards both values to its presenter's loadData.
        goldBrandFragment = BrandFragment.newInstance("-1", 9);
        purchaserFragment = BrandFragment.newInstance("0", 15);
        supplierFragment = BrandFragment.newInstance("1", 15);
        serviceFragment = BrandFragment.newInstance("2", 15);
        fragments.add(goldBrandFragment);
        fragments.add(purchaserFragment);
        fragments.add(supplierFragment);
        fragments.add(serviceFragment);
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.viewPager.setAdapter(new BrandPagerAdapter(this, getSupportFragmentManager()));
        // The tabs are built from the adapter set just above, so this call must come after
        // setAdapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_brand);
        presenter = new BrandPresenter(this);
        binding.setPresenter(presenter);
        // With four pages, a limit of 4 keeps every tab fragment alive once it has been created.
        binding.viewPager.setOffscreenPageLimit(4);
        initToolbar();
        setTitleText("品牌馆");
        initFragments();
    }





}
