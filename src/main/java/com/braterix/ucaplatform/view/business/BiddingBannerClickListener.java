/*
 * Banner tap handler for the bidding detail screen. It sends the whole image list plus the tapped
 * position to PagerActivity, so the gallery can page through every banner image starting at the
 * tapped one.
 */
package com.braterix.ucaplatform.view.business;

import android.content.Intent;

import com.braterix.ucaplatform.common.withviewpager.PagerActivity;
import com.braterix.ucaplatform.common.wediget.OnBannerClickListener;

import java.util.ArrayList;

/**
 * Opens the tapped banner image in the full-screen gallery (common.withviewpager.PagerActivity).
 */
public class BiddingBannerClickListener implements OnBannerClickListener {
    private final BiddingDetialActivty activity;
    /**
     * Held by reference and read only when a tap happens.
     */
    private final ArrayList<String> images;

    public BiddingBannerClickListener(BiddingDetialActivty activity, ArrayList<String> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public void OnBannerClick(int position) {
        Intent intent = new Intent(activity, PagerActivity.class);
        intent.putStringArrayListExtra("urls", images);
        // The extra keys "urls" and "index" must match the ones PagerActivity reads.
        intent.putExtra("index", position);
        activity.startActivity(intent);
    }
}
