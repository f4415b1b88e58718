/*
 * Shows image URLs from the launching Intent in a swipeable pager with one dot per image. onCreate
 * reads the "urls" and "index" extras and builds the dots through initIndicators. It then sets the
 * pager's adapter, start page and page-change listener. selectIndicator relights the dots for a
 * given position.
 */
package com.braterix.ucaplatform.common.withviewpager;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class PagerActivity extends Activity {
	List<String> urls = new ArrayList();
	private LinearLayout indicatorLayout;
	/**
	 * Position of the lit dot; onCreate sets it from the "index" extra, or 0 if that extra is
	 * absent, before any dot is drawn.
	 */
	private int selectedIndex = 2;

	/**
	 * Needs urls and indicatorLayout set first, as onCreate does; a selectedIndex outside the list
	 * lights no dot.
	 */
	private void initIndicators() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Converts 16dp to pixels for the right margin; one params object serves every dot.
		params.setMargins(0, 0, DensityUtil.dip2px(this, 16.0F), 0);
		for (int i = 0; i < this.urls.size(); i++) {
			ImageView imageView = new ImageView(this);
			if (i == selectedIndex) {
				imageView.setImageResource(R.drawable.indicator_on);
			} else {
				imageView.setImageResource(R.drawable.indicator_off);
			}
			indicatorLayout.addView(imageView, params);
		}
	}

	/**
	 * Matches dots by child position; an index with no matching child leaves every dot off.
	 */
	final void selectIndicator(int index) {
		int count = indicatorLayout.getChildCount();
		for (int i = 0; i < count; i++) {
			ImageView iv = (ImageView) indicatorLayout.getChildAt(i);
			if (i == index) {
				iv.setImageResource(R.drawable.indicator_on);
			} else {
				iv.setImageResource(R.drawable.indicator_off);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery);
		this.urls = getIntent()
				.getStringArrayListExtra("urls");
		// Without a "urls" extra only the layout is shown, and no dots, close handler or pager
		// adapter are set up.
		if (this.urls != null) {
			this.selectedIndex = getIntent().getIntExtra("index", 0);
			this.indicatorLayout = findViewById(R.id.imgDot);

			initIndicators();

			findViewById(R.id.close_btn)
					.setOnClickListener(new CloseClickListener(
							this));

			final PinchImageViewPager viewPager = findViewById(R.id.pager);
			viewPager.setAdapter(new ImagePagerAdapter(this,
					this.urls, viewPager));
			viewPager.setCurrentItem(this.selectedIndex);
			viewPager.setOnPageChangeListener(new PageChangeListener(
					this));
		}
	}
}
