/*
 * Opens the full-screen pager when a detail banner picture is tapped. It passes the whole URL list
 * and the tapped position, so the pager starts at that picture and can swipe through the rest.
 */
package com.braterix.ucaplatform.view.product;

import android.content.Intent;

import com.braterix.ucaplatform.common.wediget.OnBannerClickListener;
import com.braterix.ucaplatform.common.withviewpager.PagerActivity;

import java.util.ArrayList;

/**
 * A tap on a picture opens the full-screen gallery of all of them at that picture.
 */
public class BannerClickListener implements OnBannerClickListener {
    private final ProductDetialActivity activity;
    private final ArrayList<String> urls;

    public BannerClickListener(ProductDetialActivity activity, ArrayList<String> urls) {
        this.activity = activity;
        this.urls = urls;
    }

    @Override
    public void OnBannerClick(int position) {
        Intent intent = new Intent(activity, PagerActivity.class);
        // Both extras go under these exact keys, so renaming either here also needs a change in
        // the screen that reads them.
        intent.putStringArrayListExtra("urls", urls);
        intent.putExtra("index", position);
        activity.startActivity(intent);
    }
}
