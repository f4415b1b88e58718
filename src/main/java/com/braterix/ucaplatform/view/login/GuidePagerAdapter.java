/*
 * Pager adapter for the guide screen. The page count and each page's drawable come from the
 * activity's guideImages. Every page is a fresh ImageView that is added to the container when
 * created and removed from it when destroyed.
 */
package com.braterix.ucaplatform.view.login;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One full-screen image per guide page.
 */
class GuidePagerAdapter extends PagerAdapter {
    private final GuideActivity host;

    GuidePagerAdapter(GuideActivity host) {
        this.host = host;
    }

    @Override
    public int getCount() {
        return host.guideImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(host);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // ViewPager asks only for positions from 0 to getCount() - 1, so this index stays inside
        // guideImages.
        imageView.setImageResource(host.guideImages[position]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view must be removed here, or destroyed pages would stay attached to the pager.
        container.removeView((View) object);
    }
}
