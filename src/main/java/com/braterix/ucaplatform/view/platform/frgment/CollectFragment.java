/*
 * Collections page. For a logged-in user it builds three child pages (products, group buying,
 * bidding) in a ViewPager joined to a TabLayout. requireLogin opens LoginActivity with request
 * code 1 when no user is logged in. Any result for that request sends the host PlatformActivity
 * back to its first page. The child pages are created only in onActivityCreated, and only when a
 * user is logged in at that point.
 */
package com.braterix.ucaplatform.view.platform.frgment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.CollectFragmentBinding;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.viewmodel.platform.CollectViewModel;
import com.braterix.ucaplatform.view.collect.CollectBiddingListFrag;
import com.braterix.ucaplatform.view.collect.CollectGroupBuyFrag;
import com.braterix.ucaplatform.view.collect.CollectProductListFrag;
import com.braterix.ucaplatform.view.login.LoginActivity;
import com.braterix.ucaplatform.view.platform.PlatformActivity;

import java.util.ArrayList;
import java.util.List;

public class CollectFragment extends Fragment {
    private CollectFragmentBinding binding;
    private CollectViewModel viewModel;

    private CollectProductListFrag productFragment;
    private CollectGroupBuyFrag groupBuyFragment;
    private CollectBiddingListFrag biddingFragment;
    /**
     * Kept index-aligned with titles, so the page at index i appears under title i: products,
     * group buying, bidding.
     */
    List<Fragment> fragments=new ArrayList<>();
    List<String> titles=new ArrayList<>();

    /**
     * Does nothing for a logged-in user; otherwise the login screen's result comes back to
     * onActivityResult as request 1.
     */
    public void requireLogin(){
        if(!UserUtils.isLogin()){
            Intent intent=new Intent(getActivity(), LoginActivity.class);
            loginPending=true;
            startActivityForResult(intent,1);
        }

    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(UserUtils.isLogin()){

        // Both lists are cleared first, so running onActivityCreated again does not add duplicate
        // pages.
        titles.clear();
        fragments.clear();
        titles.add("商品");
        titles.add("集采");
        titles.add("竞价");
        productFragment = CollectProductListFrag.newInstance(0);
        groupBuyFragment = CollectGroupBuyFrag.newInstance(0);
        biddingFragment = CollectBiddingListFrag.newInstance(0);
        fragments.add(productFragment);
        fragments.add(groupBuyFragment);
        fragments.add(biddingFragment);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);  //设置Tab的模式
        // With three pages, a limit of 3 keeps every page alive once it has been created, so
        // switching tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(3);
        // The child fragment manager is used because these pages are nested inside this fragment.
        binding.viewPager.setAdapter(new CollectPagerAdapter(this,getChildFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    }

    private boolean loginPending=false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored, so a login that was cancelled or that succeeded both return to
        // page 0. The cast requires the host to be PlatformActivity.
        if(requestCode==1){
            ((PlatformActivity)getActivity()).selectPage(0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding= DataBindingUtil.inflate(inflater, R.layout.collect_fragment,container,false);
        viewModel=new CollectViewModel(getActivity());
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
