/*
 * Shows the banner carousel screen. onCreate asks BannerService for banners of type 7 on an IO
 * thread, and the result is delivered on the main thread to BannerSubscriber. showBanners
 * configures the carousel, filters the returned items and fills two parallel lists of image paths
 * and link URLs. Those lists feed BannerImageLoader and BannerClickListener.
 */
package com.braterix.ucaplatform.view.ztr;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.animation.AccelerateInterpolator;

import cn.trinea.android.common.util.StringUtils;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.api.BannerService;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.wediget.Banner;
import com.braterix.ucaplatform.common.wediget.BannerScroller;
import com.braterix.ucaplatform.model.banner.GetBannnerReponse;
import com.braterix.ucaplatform.model.banner.GetBannnerRequest;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZtrActivity extends BaseActivty {

    private Banner banner;
    /**
     * Kept in step with linkUrls, so index i in both lists refers to the same visible banner.
     */
    private List<String> imagePaths = new ArrayList<>();
    List<String> linkUrls=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ztr);
        initToolbar();
        setTitleText("众陶融");
        banner=findViewById(R.id.banner);
        loadBanners(7);

    }

    /**
     * 加载标语
     */
    private void loadBanners(int type) {

        GetBannnerRequest request=new GetBannnerRequest();
        request.setType(type);
        // The request runs on Schedulers.io(), while observeOn switches delivery to the main
        // thread so the subscriber can touch the views.
        BannerService.getInstance().getBanners(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BannerSubscriber(this));
    }

    /**
     * 展示标语
     */
    void showBanners(GetBannnerReponse response) {
        // A null response or null data list leaves the banner untouched.
        if(response!=null && response.getData()!=null){
            banner.setBannerStyle(Banner.CIRCLE_INDICATOR);
            //设置轮播时间
            banner.setDelayTime(3000);
            try {
                // Reflection swaps ViewPager's private mScroller for a BannerScroller with a 300
                // ms duration to set the slide speed. If the field lookup or assignment throws,
                // the trace is printed and the default scroller stays in place.
                final Field field=ViewPager.class.getDeclaredField("mScroller");
                //反射这个mScroller对象
                field.setAccessible(true);
                //实例化自定义的Scroller
                BannerScroller scroller = new BannerScroller(this,new AccelerateInterpolator());
                scroller.setDuration(300);
                field.set(banner.getViewPager(),scroller);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The two lists are never cleared here, so every call appends to what earlier calls
            // added.
            for(int i=0;i<response.getData().size();i++){
                //判断标语是否显示
                if(1==response.getData().get(i).getISSHOW()){
                    imagePaths.add(response.getData().get(i).getIMGPATH());
                    if(StringUtils.isEmpty(response.getData().get(i).getLINKURL())){
                        // An empty link still adds an entry, which keeps linkUrls aligned with
                        // imagePaths.
                        linkUrls.add("");
                    }else{
                        boolean httpcontains = response.getData().get(i).getLINKURL().contains("http");
                        // Any link containing "http" anywhere is kept unchanged, and that test
                        // also matches "https".
                        if(response.getData().get(i).getLINKURL().contains("https")|httpcontains){
                            linkUrls.add(response.getData().get(i).getLINKURL());
                        }else{
                            linkUrls.add("http:"+response.getData().get(i).getLINKURL());
                        }
                    }
                }
            }
            // The image loader and the click listener both receive this activity.
            banner.setImages(imagePaths,new BannerImageLoader(this));

            banner.setOnBannerClickListener(new BannerClickListener(this));
        }
    }
}
