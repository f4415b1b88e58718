/*
 * Shows a horizontally paged row of images, with a row of dots laid over its bottom. Both child
 * views are built in the constructor. setImages rebuilds everything from the list: the page views
 * come from the loader, a dot is made per page, and a new adapter is set. If auto-play is on, it
 * then starts a runnable that moves one page forward and posts itself again. The page-change
 * listener keeps the dots on the current page for swipes and auto-play alike. The style and
 * auto-play settings are read only inside setImages, so they must be set before it is called.
 */
package com.braterix.ucaplatform.common.wediget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.braterix.ucaplatform.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel: pages of images, dot indicators (style 1) and auto play every delayTime ms.
 */
public class Banner extends FrameLayout {
    /**
     * The only style the code checks; any other value leaves the dot row empty.
     */
    public static final int CIRCLE_INDICATOR = 1;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    /**
     * Bound to the main looper, so the runnable changes pages on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ImageView> pages = new ArrayList<>();
    private int bannerStyle = CIRCLE_INDICATOR;
    private int delayTime = 2000;
    private boolean autoPlay = true;
    private OnBannerClickListener listener;

    /**
     * Each run advances one page and schedules the next run delayTime ms later. With 0 or 1 pages
     * it stops without reposting. Example with 3 pages: 0→1→2→0, since (2+1)%3 = 0.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size());
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // A raw pixel value, not scaled by density.
        params.bottomMargin = 8;
        addView(indicator, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
    }

    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

    /**
     * Read only in setImages; setting false afterwards does not cancel a run already posted.
     */
    public void isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Read every time the runnable reposts, so a new delay applies from the next step on.
     */
    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<?> images, ImageLoaderInterface loader) {
        // Cancels the pending run first; without it a second setImages call would leave two chains
        // advancing the pager.
        handler.removeCallbacks(next);
        pages.clear();
        indicator.removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            ImageView image = loader.createImageView(getContext());
            loader.displayImage(getContext(), images.get(i), image);
            // Captured per page, so the listener gets the index into the images list.
            final int position = i;
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                }
            });
            pages.add(image);
            if (bannerStyle == CIRCLE_INDICATOR) {
                ImageView dot = new ImageView(getContext());
                // 16×16 px dots with 6 px side margins, in raw pixels.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(16, 16);
                params.setMargins(6, 0, 6, 0);
                indicator.addView(dot, params);
            }
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Adds the same ImageView kept in pages, and destroyItem only detaches it, so each
                // page view is built once per setImages call.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Lights dot 0 to match the new adapter's first page; with no dots it does nothing.
        selectIndicator(0);
        if (autoPlay) {
            handler.postDelayed(next, delayTime);
        }
    }

    /**
     * Every child is cast to ImageView, which holds because only setImages adds to this row.
     */
    private void selectIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((ImageView) indicator.getChildAt(i)).setImageResource(
                    i == position ? R.drawable.indicator_on : R.drawable.indicator_off);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain so the handler no longer posts page changes once the view leaves the
        // window.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
