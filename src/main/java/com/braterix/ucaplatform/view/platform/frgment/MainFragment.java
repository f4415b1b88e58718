/*
 * Home page with an auto-rotating image banner and an entry view. onActivityCreated requests
 * banners of type 6 from BannerService on an IO thread and delivers the response on the main
 * thread to BannerResponseSubscriber. showBanners turns a response into parallel lists of images
 * and links, then sets the Banner widget's style, timing, scroll speed, images and click listener.
 * onResume refreshes the view model each time the page returns to the foreground.
 */
package com.braterix.ucaplatform.view.platform.frgment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import cn.trinea.android.common.util.StringUtils;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.databinding.MainFragmentBinding;
import com.braterix.ucaplatform.api.BannerService;
import com.braterix.ucaplatform.common.wediget.Banner;
import com.braterix.ucaplatform.common.wediget.BannerScroller;
import com.braterix.ucaplatform.viewmodel.platform.BannerViewModel;
import com.braterix.ucaplatform.model.banner.GetBannnerReponse;
import com.braterix.ucaplatform.model.banner.GetBannnerRequest;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainFragment extends Fragment {
    private MainFragmentBinding binding;
    private BannerViewModel bannerViewModel;
    private List<String> bannerImages =new ArrayList<>();

    /**
     * Parallel to bannerImages: entry i is the target of image i, and an empty string means that
     * image has no link.
     */
    List<String> bannerLinks = new ArrayList<>();

    private void loadBanners(int type){
        GetBannnerRequest request=new GetBannnerRequest();
        request.setType(type);
        BannerService.getInstance().getBanners(request).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BannerResponseSubscriber(this));

    }


    /**
     * A null response, or one with null data, leaves the banner exactly as it was.
     */
    void showBanners(GetBannnerReponse result){
        if(result==null || result.getData()==null){
            return;
        }
        binding.banner.setBannerStyle(Banner.CIRCLE_INDICATOR);
        binding.banner.setDelayTime(3000);
        //设置播放速度
        try {
            // Replaces ViewPager's private "mScroller" field with a BannerScroller so that each
            // slide takes 300 ms. If reflection fails, the stack trace is printed and the default
            // speed stays in place.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            BannerScroller scroller=new BannerScroller(getActivity(),new AccelerateInterpolator());
            scroller.setDuration(300);
            field.set(binding.banner.getViewPager(), scroller);
        }catch (Exception e){
            e.printStackTrace();
        }

        //图片内容填充
        bannerImages.clear();
        bannerLinks.clear();
        // Only entries with ISSHOW equal to 1 are added. Each added entry puts exactly one item in
        // each list, which keeps the two lists aligned.
        for(int i =0;i<result.getData().size();i++){
            if(1== result.getData().get(i).getISSHOW()){
                bannerImages.add(result.getData().get(i).getIMGPATH());
                if(StringUtils.isEmpty((result.getData().get(i).getLINKURL()))){
                    bannerLinks.add("");
                }else{
                    boolean isHttp = result.getData().get(i).getLINKURL().contains("http");
                    boolean isHttps = result.getData().get(i).getLINKURL().contains("https");
                    if(isHttp | isHttps){
                        bannerLinks.add(result.getData().get(i).getLINKURL());
                    }else{
                        bannerLinks.add("http:"+result.getData().get(i).getLINKURL());
                    }
                }
            }
        }
        binding.banner.setImages(bannerImages, new BannerImageLoader(this));
        //设置点击事件
        binding.banner.setOnBannerClickListener(new BannerClickListener(this));
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The banner request always uses type 6.
        loadBanners(6);

        binding.entryView.setOnClickListener(new MainClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.main_fragment,container,false);
        // The view model created here is refreshed in every onResume.
        bannerViewModel=new BannerViewModel(getActivity());
        binding.setViewModel(bannerViewModel);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerViewModel.refresh();
    }
}
