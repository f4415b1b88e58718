/*
 * Shows a banner carousel on this screen. onCreate requests banners of type 8 on an IO thread and
 * hands the response to showBanners on the main thread. showBanners configures the Banner widget
 * and fills two index-aligned lists, one of image URLs and one of link URLs, from the entries
 * marked as shown. A click uses its position to look up the link and opens BannerWebActivty with
 * it.
 */
package com.braterix.ucaplatform.view.ztt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import cn.trinea.android.common.util.StringUtils;

import com.bumptech.glide.Glide;
import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.api.BannerService;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.wediget.Banner;
import com.braterix.ucaplatform.common.wediget.BannerScroller;
import com.braterix.ucaplatform.common.wediget.ImageLoaderInterface;
import com.braterix.ucaplatform.common.wediget.OnBannerClickListener;
import com.braterix.ucaplatform.model.banner.GetBannnerReponse;
import com.braterix.ucaplatform.model.banner.GetBannnerRequest;
import com.braterix.ucaplatform.view.platform.BannerWebActivty;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZttActivity extends BaseActivty {

    /**
     * Index i here and in linkUrls belong to the same banner entry. Neither list is cleared, so
     * every showBanners call appends to it; onCreate makes only one call.
     */
    private List<String> imageUrls = new ArrayList<>();
    private Banner banner;
    // 轮播图对应跳链接集合
    List<String> linkUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.ac_ztt);
        initToolbar();
        setTitleText("众陶通");
        banner=this.findViewById(R.id.banner);
        fetchBanners(8);
    }

    private void fetchBanners(int bannerType) {
        GetBannnerRequest request = new GetBannnerRequest();
        request.setType(bannerType);
        // The request runs on the IO scheduler and results are delivered on the main thread, so
        // showBanners can touch views.
        BannerService.getInstance().getBanners(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetBannnerReponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed request leaves the banner unconfigured, and no message is shown.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetBannnerReponse response) {
                        showBanners(response);
                    }
                });
    }

    private void showBanners(GetBannnerReponse response) {
        // A null response or null data list skips all setup, leaving the banner empty.
        if(response!=null&&response.getData()!=null){
            //设置banner样式
            banner.setBannerStyle(Banner.CIRCLE_INDICATOR);
            //设置滚动时间
            banner.setDelayTime(3000);

            // 调整轮播图滚动速度
            try {
                // ViewPager keeps its scroller in the private field mScroller, so it is swapped
                // through reflection to make page changes take 300 ms with acceleration. If the
                // lookup or assignment throws, the trace is printed and the default scroller
                // stays.
                Field mScroller = ViewPager.class.getDeclaredField("mScroller");
                mScroller.setAccessible(true);
                BannerScroller scroller = new BannerScroller(this, new AccelerateInterpolator());
                scroller.setDuration(300);
                mScroller.set(banner.getViewPager(), scroller);
            } catch (Exception e) {
                e.printStackTrace();
            }

            for (int i = 0; i < response.getData().size(); i++) {
                // Only entries whose ISSHOW equals 1 are added; all others are left out of both
                // lists.
                if (1 == response.getData().get(i).getISSHOW()) {
                    imageUrls.add(response.getData().get(i).getIMGPATH());

                    // An empty link still stores "" so linkUrls stays aligned with imageUrls.
                    if (StringUtils.isEmpty(response.getData().get(i).getLINKURL())) {
                        linkUrls.add("");
                    } else {
                        if (response.getData().get(i).getLINKURL().contains("http") |
                                response.getData().get(i).getLINKURL().contains("https")) {
                            linkUrls.add(response.getData().get(i).getLINKURL());
                        } else {
                            linkUrls.add("http:" + response.getData().get(i).getLINKURL());
                        }
                    }
                }
            }
            //设置图片集合
            banner.setImages(imageUrls, new ImageLoaderInterface() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Paths come from imageUrls, so the cast to String holds.
                    Glide.with(context).load((String) path).into(imageView);
                }

                @Override
                public ImageView createImageView(Context context) {
                    ImageView imageView = new ImageView(context);
                    // FIT_XY stretches each image to fill the view, ignoring its aspect ratio.
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    return imageView;
                }
            });

            // 设置点击事件
            banner.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void OnBannerClick(int position) {
                    String url = linkUrls.get(position);
                    // An empty string marks a banner without a link, so its click does nothing.
                    if (!url.isEmpty()) {
                        startActivity(new Intent(ZttActivity.this, BannerWebActivty.class).putExtra("url", url));
                    }
                }
            });
        }
    }
}
