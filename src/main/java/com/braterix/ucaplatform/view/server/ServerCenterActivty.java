/*
 * Shows the service-center screen. onCreate fills a non-scrolling category list through an adapter
 * and requests banners of type 9, with the reply going to a BannerSubscriber on the main thread.
 * showBanners sets the banner style, delay and transition speed, then keeps only the items flagged
 * as shown. For each kept item it appends an image URL and a link to two parallel lists, which
 * back the banner's images and a click listener.
 */
package com.braterix.ucaplatform.view.server;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ScrollView;

import cn.trinea.android.common.util.StringUtils;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.api.BannerService;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.wediget.Banner;
import com.braterix.ucaplatform.common.wediget.BannerScroller;
import com.braterix.ucaplatform.common.wediget.NoScrollListView;
import com.braterix.ucaplatform.model.banner.GetBannnerReponse;
import com.braterix.ucaplatform.model.banner.GetBannnerRequest;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServerCenterActivty extends BaseActivty {

    private Banner banner;
    int[] categoryIcons = {R.drawable.center_standard, R.drawable.center_inspect, R.drawable.center_research, R.drawable.center_talent, R.drawable.center_bigdata, R.drawable.center_smart};
    /**
     * The image list is index-aligned with linkUrls because both are appended in the same branch.
     * Neither list is ever cleared, so a second showBanners call appends to the old entries.
     */
    private List<String> imageUrls = new ArrayList<>();
    List<String> linkUrls = new ArrayList<>();
    private NoScrollListView categoryList;
    private ScrollView scrollView;


    private void loadBanners(int bannerType){
        GetBannnerRequest getBannnerRequest = new GetBannnerRequest();
        getBannnerRequest.setType(bannerType);
        BannerService.getInstance().getBanners(getBannnerRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new BannerSubscriber(this)
        );
    }

    /**
     * A null response or null data returns before the banner is configured, leaving it empty.
     */
    void showBanners(GetBannnerReponse getBannnerReponse){
        if(getBannnerReponse==null) return;
        if(getBannnerReponse.getData()==null) return;

        banner.setBannerStyle(Banner.CIRCLE_INDICATOR);
        // Pages advance every 3000 ms, and the scroller below makes each transition take 300 ms.
        banner.setDelayTime(3000);
        // Swap the pager's internal scroller to control the page transition speed
        try {
            // The private field is reached by reflection. If that fails, the exception is only
            // printed and the pager keeps its default scroller.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            BannerScroller scroller = new BannerScroller(this, new AccelerateInterpolator());
            scroller.setDuration(300);
            mScroller.set(banner.getViewPager(), scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < getBannnerReponse.getData().size(); i ++){
            // Items whose ISSHOW flag is not 1 are skipped entirely, so they add neither an image
            // nor a link.
            if (1 == getBannnerReponse.getData().get(i).getISSHOW()) {
                imageUrls.add(getBannnerReponse.getData().get(i).getIMGPATH());
                // An empty link is stored as "" to keep the image and link lists aligned.
                if(StringUtils.isEmpty(getBannnerReponse.getData().get(i).getLINKURL())){
                    linkUrls.add("");
                }else {
                    boolean http = getBannnerReponse.getData().get(i).getLINKURL().contains("http");
                    boolean https = getBannnerReponse.getData().get(i).getLINKURL().contains("https");
                    if(https|http){
                        linkUrls.add(getBannnerReponse.getData().get(i).getLINKURL());
                    }else {
                        linkUrls.add("http:"+getBannnerReponse.getData().get(i).getLINKURL());
                    }
                }
            }
        }
        banner.setImages(imageUrls, new BannerImageLoader(this));
        banner.setOnBannerClickListener(new BannerClickListener(this));
        // Scrolling back to the top after the banner is filled keeps the view at its start.
        scrollView.scrollTo(0,0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_center);
        initToolbar();
        setTitleText("服务中心");
        categoryList = findViewById(R.id.category_list);
        scrollView = findViewById(R.id.scrollview);
        categoryList.setAdapter(new ServerCategoryAdapter(this));
        categoryList.setOnItemClickListener(new ServerCategoryItemClickListener(this));
        banner = findViewById(R.id.banner);
        loadBanners(9);
    }



}
