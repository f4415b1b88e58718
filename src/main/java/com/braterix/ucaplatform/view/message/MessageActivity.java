/*
 * Shows six message categories as scrollable tabs over a ViewPager, with one MessageFragment per
 * tab. onCreate inflates the shared content layout, sets up the toolbar and title, then calls
 * initViews. initViews fills the titles and fragments lists in matching order and attaches a pager
 * adapter to the pager and tabs.
 */
package com.braterix.ucaplatform.view.message;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.view.message.fragment.MessageFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivty {

    private ViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * Entry i in fragments pairs with entry i in titles; both lists are filled once, in initViews.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    private  void initViews(){
        titles.add("系统");
        titles.add("产品");
        titles.add("求购");
        titles.add("询价");
        titles.add("集采");
        titles.add("竞价");

        // Each argument equals the list position, so the tab at index 2 ("求购") gets a fragment of
        // type 2.
        fragments.add(MessageFragment.newInstance(0));
        fragments.add(MessageFragment.newInstance(1));
        fragments.add(MessageFragment.newInstance(2));
        fragments.add(MessageFragment.newInstance(3));
        fragments.add(MessageFragment.newInstance(4));
        fragments.add(MessageFragment.newInstance(5));

        tabLayout=findViewById(R.id.tabs);
        viewPager=findViewById(R.id.view_pager);
        // Keeps up to three pages on each side of the current one alive, so swiping between nearby
        // tabs does not recreate their fragments.
        viewPager.setOffscreenPageLimit(3);
        //绑定viewpager和tab
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The adapter receives only this activity and the fragment manager, not the two lists.
        MessagePagerAdapter adapter = new MessagePagerAdapter(this,getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Called after setAdapter so the tabs are built from the pages the pager now has.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content);
        initToolbar();
        setTitleText("我的消息");
        // Must run after setContentView, because initViews looks up the tabs and the pager in that
        // layout.
        initViews();
    }



}
