/*
 * Hosts the main tabbed screen: a ViewPager holding the home, category, collection and personal
 * fragments, bound to a TabLayout whose tabs use custom views from PlatformPagerAdapter. onCreate
 * inflates the binding before setupTabs runs, because setupTabs and every later tab method read
 * it. setupTabs selects page 0 and colours it with highlightTab, then registers a
 * PlatformPageChangeListener for later page changes. The intent extra "current" then chooses the
 * opening page. Leaving the app takes two back presses, tracked by a static flag and a static
 * Handler.
 */
package com.braterix.ucaplatform.view.platform;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.adapter.platform.PlatformPagerAdapter;
import com.braterix.ucaplatform.common.BaseFragementActivity;
import com.braterix.ucaplatform.common.util.ActivityManager;
import com.braterix.ucaplatform.databinding.PlatformActivityBinding;
import com.braterix.ucaplatform.view.platform.frgment.ClassifyFragment;
import com.braterix.ucaplatform.view.platform.frgment.CollectFragment;
import com.braterix.ucaplatform.view.platform.frgment.MainFragment;
import com.braterix.ucaplatform.view.platform.frgment.PersonFragment;

import java.util.ArrayList;
import java.util.List;

public class PlatformActivity extends BaseFragementActivity {
    private PlatformActivityBinding binding;
    private PlatformPagerAdapter pagerAdapter;
    /**
     * The order of this list is the tab order, and the two icon arrays below are read by the same
     * index.
     */
    private List<Fragment> fragments=new ArrayList<>();
    private MainFragment mainFragment=new MainFragment();
    private ClassifyFragment classifyFragment=new ClassifyFragment();
    CollectFragment collectFragment=new CollectFragment();
    private PersonFragment personFragment=new PersonFragment();
    /**
     * Indexed by tab position, so both arrays must keep the order of the fragments list and have
     * at least as many entries as there are tabs, or highlightTab throws.
     */
    private int[] selectedIcons={R.drawable.main_icon_down,R.drawable.classify_icon_down,R.drawable.collect_icon_down,R.drawable.person_down};
    private int[] unselectedIcons={R.drawable.main_icon_up,R.drawable.classify_icon_up,R.drawable.collect_icon_up,R.drawable.person_up};


    private void setupTabs(){


        fragments.add(mainFragment);
        fragments.add(classifyFragment);
        fragments.add(collectFragment);
        fragments.add(personFragment);
        pagerAdapter=new PlatformPagerAdapter(getSupportFragmentManager(),fragments,this);
        binding.viewPager.setOffscreenPageLimit(1); 	//设置缓存数
        binding.viewPager.setAdapter(pagerAdapter); 	//设置适配器
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);  //设置Tab的模式
        // Custom views are attached only after this call, because setupWithViewPager builds the
        // tabs from the adapter's pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null)
                tab.setCustomView(pagerAdapter.getTabView(i));
        }

        TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
        if (tab != null) {
            ImageView img=tab.getCustomView().findViewById(R.id.icon);
            img.setImageResource(R.drawable.main_icon_down);
        }
        binding.viewPager.setCurrentItem(0);
        highlightTab(0);


        binding.viewPager.addOnPageChangeListener(new PlatformPageChangeListener(this));


    }

    /**
     * Gives the tab at index the blue title and its selectedIcons drawable, and every other tab
     * the grey title and its unselectedIcons drawable. An index that matches no tab leaves every
     * tab looking unselected.
     */
    void highlightTab(int index){
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                ImageView img=tab.getCustomView().findViewById(R.id.icon);
                TextView txt=tab.getCustomView().findViewById(R.id.title);
                if(i==index){
                    txt.setTextColor(Color.parseColor("#3a7dda"));
                    img.setImageResource(selectedIcons[i]);
                }else {
                    img.setImageResource(unselectedIcons[i]);
                    txt.setTextColor(Color.parseColor("#9a9a9a"));
                }
            }
        }
    }

    /**
     * Changing the page this way also fires the listener registered in setupTabs; CollectFragment
     * calls this to return to page 0 after a login attempt.
     */
    public void selectPage(int index){
        binding.viewPager.setCurrentItem(index);
    }

    /**
     * Static, so the flag is shared by every instance and outlives any one activity.
     * handleBackPress sets it and sends message 0 to exitResetHandler three seconds later.
     */
    static boolean backPressedOnce=false;
    private static Handler exitResetHandler=new BackPressHandler();

    /**
     * First press: sets the flag, shows the "press again to exit" toast and sends the delayed
     * message. A press while the flag is still set finishes all activities tracked by
     * ActivityManager and then this one. For example, presses at 0 s and 1 s close the app.
     */
    private void handleBackPress(){
        if(!backPressedOnce){
            backPressedOnce=true;
            Toast.makeText(getApplicationContext(),"再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
            exitResetHandler.sendEmptyMessageDelayed(0,3000);
        }else{
            ActivityManager.getInstance().finishAll();
            PlatformActivity.this.finish();
        }
    }


    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.platform_activity);
        setupTabs();

        // Runs after setupTabs, so the page-change listener is already attached when a non-zero
        // index is chosen; a missing extra keeps page 0.
        int index= getIntent().getIntExtra("current",0);
        binding.viewPager.setCurrentItem(index);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
