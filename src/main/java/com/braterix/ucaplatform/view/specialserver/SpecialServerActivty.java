/*
 * Hosts the four-page special services pager. The parallel arrays for icons, titles and three
 * description lines are indexed 0 to 3. ServicePagerAdapter builds the pages, and
 * ServicePageChangeListener reacts to page switches.
 */
package com.braterix.ucaplatform.view.specialserver;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;

/**
 * 特色服务
 */
public class SpecialServerActivty extends BaseActivty {

    private ViewPager viewPager;
    TextView firstTab,secondTab,thirdTab,fourthTab;


    int[] tabIcons=new int[]{R.drawable.special_insurance,
            R.drawable.special_patent,R.drawable.special_energy,
            R.drawable.special_brand};

    String[] tabTitles =new String[]{
            "保险服务","专利技术服务",
            "节能环保服务","品牌广告服务"
    };

    /**
     * Each description is split over up to three lines, with entry i of every line array belonging
     * to tab i.
     */
    String[] descriptionLine1=new String[]{
            "以共保体形式提供保险创新方案设计、","最专业的专利技术交易服务，提供陶瓷",
            "最新的节能环保技术，直击高能耗、高","以市场最优惠的价格集中采购，通过广"
    };

    String[] descriptionLine2=new String[]{
            "保险售后服务、企业风险管理等一","行业专利库检索服务。",
            "污染痛点，助力陶企转型升级。","告资源的精准匹配，为企业减负增"
    };

    /**
     * The second and third entries are empty, so those descriptions occupy only two lines.
     */
    String[] descriptionLine3=new String[]{
            "系列综合服务。","",
            "","效，打造共赢生态系统。"
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_server);
        initToolbar();
        setTitleText("特色服务");
        viewPager=findViewById(R.id.viewpager);
        firstTab           = findViewById(R.id.first_tab);
        secondTab          = findViewById(R.id.second_tab);
        thirdTab           = findViewById(R.id.third_tab);
        fourthTab          = findViewById(R.id.fourth_tab);
        // With four pages, a limit of 4 keeps every page alive, so swiping never destroys and
        // rebuilds a page.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new ServicePagerAdapter(this));
        viewPager.addOnPageChangeListener(new ServicePageChangeListener(this));
        // The screen opens on index 1, the second page, not the first.
        viewPager.setCurrentItem(1);
    }
}
