package com.braterix.ucaplatform.view.login;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.util.DensityUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GuideActivity extends Activity {

    private List<String> titles = new ArrayList<>();

    private int currentIndex = 0;

    int[] guideImages = {2130837678, 2130837679, 2130837680, 2130837681};

    private LinearLayout indicatorLayout;

    private void addIndicators() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, DensityUtil.dip2px(this, 16.0F), 0);

        for (int i = 0; i < guideImages.length; i++) {
            ImageView indicatorImage = new ImageView(this);
            if (i == currentIndex) {
                indicatorImage.setImageResource(2130837827);
            } else {
                indicatorImage.setImageResource(2130837839);
            }
            indicatorLayout.addView(indicatorImage, params);
        }
    }

    final void updateIndicators(int index) {
        int childCount = indicatorLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ImageView imageView = (ImageView) indicatorLayout.getChildAt(i);
            if (i == index) {
                imageView.setImageResource(2130837827);
            } else {
                imageView.setImageResource(2130837839);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130968614);

        indicatorLayout = (LinearLayout) findViewById(R.id.indicator_layout);
        addIndicators();

        findViewById(R.id.skip).setOnClickListener(new SkipClickListener(this));

        List<View> views = new LinkedList<>();
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        GuidePagerAdapter pagerAdapter = new GuidePagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);

        viewPager.setCurrentItem(currentIndex);
        viewPager.addOnPageChangeListener(new GuidePageChangeListener(this));
    }
}
