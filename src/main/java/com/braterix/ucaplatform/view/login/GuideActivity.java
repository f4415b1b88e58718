package com.braterix.ucaplatform.view.login;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Intro pager that pages through guide images under a row of dot indicators, with a skip button.
 * onCreate builds one dot for each image in guideImages, then attaches GuidePagerAdapter and
 * GuidePageChangeListener, both built with this activity. currentIndex is the starting page for
 * both the pager and the selected dot.
 */
public class GuideActivity extends Activity {

    private List<String> titles = new ArrayList<>();

    private int currentIndex = 0;

    /**
     * The number of entries here sets the number of indicator dots.
     */
    int[] guideImages = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3, R.drawable.guide_4};

    private LinearLayout indicatorLayout;

    /**
     * Makes one dot per guide image, four with the current array, and marks the dot at
     * currentIndex as selected; each dot gets a 16 dp right margin converted to pixels.
     */
    private void addIndicators() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, DensityUtil.dip2px(this, 16.0F), 0);

        for (int i = 0; i < guideImages.length; i++) {
            ImageView indicatorImage = new ImageView(this);
            if (i == currentIndex) {
                indicatorImage.setImageResource(R.drawable.dot_selected);
            } else {
                indicatorImage.setImageResource(R.drawable.dot_normal);
            }
            // The same params object is shared by every dot, which works because all dots use the
            // same margins.
            indicatorLayout.addView(indicatorImage, params);
        }
    }

    /**
     * Selects the dot at index and resets all the others; an index outside 0 to childCount - 1
     * leaves every dot unselected.
     */
    final void updateIndicators(int index) {
        int childCount = indicatorLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ImageView imageView = (ImageView) indicatorLayout.getChildAt(i);
            if (i == index) {
                imageView.setImageResource(R.drawable.dot_selected);
            } else {
                imageView.setImageResource(R.drawable.dot_normal);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        // Must be found before addIndicators, which adds its dots to this layout.
        indicatorLayout = findViewById(R.id.indicator_layout);
        addIndicators();

        findViewById(R.id.skip).setOnClickListener(new SkipClickListener(this));

        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new GuidePagerAdapter(this));

        // Starting at currentIndex keeps the first page in step with the dot that addIndicators
        // selected.
        viewPager.setCurrentItem(currentIndex);
        viewPager.addOnPageChangeListener(new GuidePageChangeListener(this));
    }
}
