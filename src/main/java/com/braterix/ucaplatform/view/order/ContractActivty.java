/*
 * Shows a contract as two tabs, one for image files and one for other attachments. The "url" extra
 * holds several URLs joined by "_". initViews splits them, sorts them by extension and builds the
 * two fragments and their tab titles.
 */
package com.braterix.ucaplatform.view.order;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.view.order.fragment.ContractDownFrag;
import com.braterix.ucaplatform.view.order.fragment.ContractImageFrag;

import java.util.ArrayList;
import java.util.List;

public class ContractActivty extends BaseActivty {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ContractPagerAdapter adapter;

    /**
     * Set in onCreate from the Intent before initViews reads it.
     */
    private String url;

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    private String[] urls;

    private ArrayList<String> attachments = new ArrayList<>();
    private ArrayList<String> images = new ArrayList<>();

    private void initViews() {

        showProgress();
        // With a null or empty url, urls stays null, the loop is skipped and both tabs get empty
        // lists.
        if(StringUtils2.isNotEmpty(url)){
            urls= url.split("_");
        }
        //按扩展名区分图片和附件
        for(int i = 0; urls != null && i < urls.length; i++){
            // Checks lower-cased endings, so "a.PNG_b.pdf" puts "a.PNG" in images and "b.pdf" in
            // attachments. The non-short-circuit | runs every check, but the result matches ||.
            if(urls[i].toLowerCase().endsWith("png")| urls[i].toLowerCase().endsWith("jpg")
                    |urls[i].toLowerCase().endsWith("jpeg")|urls[i].toLowerCase().endsWith("bmp")){
                images.add(urls[i]);
            }else {
                attachments.add(urls[i]);
            }
        }
        // Images are always the first tab and attachments the second, even when a list is empty.
        titles.add("合同图片");
        fragments.add(ContractImageFrag.newInstance(images));
        titles.add("合同附件");
        fragments.add(ContractDownFrag.newInstance(attachments));

        // All the work above runs on the main thread, so the progress shown at the start is
        // dismissed within this same call.
        dismissProgress();
        adapter = new ContractPagerAdapter(this, fragments, titles, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content);
        initToolbar();
        setTitleText("合同");
        tabLayout=findViewById(R.id.tabs);
        viewPager=findViewById(R.id.view_pager);
        // Two pages in total, so a limit of 2 keeps both alive.
        viewPager.setOffscreenPageLimit(2);
        url = getIntent().getStringExtra("url");
        // Runs after tabLayout, viewPager and url are set, since initViews uses all three.
        initViews();
    }


}
