/*
 * Loads the news categories and builds one tab with a NewsFragment for each of the first three.
 * onCreate starts loadNewsTypes, which fetches the categories on an IO thread and hands the reply
 * on the main thread to NewsTypeSubscriber. addTabs turns a response into titles and fragments,
 * and setupViewPager attaches them to the pager and tabs.
 */
package com.braterix.ucaplatform.view.news;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.model.news.GetNewsTypeRequest;
import com.braterix.ucaplatform.model.news.GetNewsTypeResponse;
import com.braterix.ucaplatform.api.NewsTypeService;
import com.braterix.ucaplatform.view.news.fragment.NewsFragment;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsActivity extends BaseActivty {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private NewsPagerAdapter adapter;

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    void addTabs(GetNewsTypeResponse response){
        //最多显示前三个分类
        for(int i = 0; i < response.getData().size() && i != 3; i++){
            titles.add(response.getData().get(i).getTYPE_NAME());
            // The category ID becomes the fragment's type.
            NewsFragment fragment = NewsFragment.newInstance(response.getData().get(i).getID());
            fragments.add(fragment);
            // Runs once per added category, so with three categories three adapters are built in
            // turn; the last one holds all three pages.
            setupViewPager();
        }
    }

    private void loadNewsTypes(){
        showProgress();
        NewsTypeService.getInstance().getNewsType(new GetNewsTypeRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewsTypeSubscriber(this));
    }

    /**
     * Builds a fresh adapter over the current fragments and titles lists, replacing any adapter
     * set before.
     */
    private void setupViewPager(){
        tabLayout=findViewById(R.id.tabs);
        viewPager=findViewById(R.id.view_pager);
        viewPager.setOffscreenPageLimit(3);
        adapter = new NewsPagerAdapter(this,fragments, titles,getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Fixed mode spreads the at most three tabs across the full width.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content);
        initToolbar();
        setTitleText("资讯");
        loadNewsTypes();
    }
}
