/*
 * Opens the link of a tapped banner on ZtrActivity in the web screen. The URL is taken from the
 * activity's linkUrls at the banner's position.
 */
package com.braterix.ucaplatform.view.ztr;

import android.content.Intent;

import com.braterix.ucaplatform.view.platform.BannerWebActivty;
import com.braterix.ucaplatform.common.wediget.OnBannerClickListener;

/**
 * A banner with a link opens the link in BannerWebActivty.
 */
class BannerClickListener implements OnBannerClickListener {
    private final ZtrActivity activity;

    BannerClickListener(ZtrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnBannerClick(int position) {
        String url = activity.linkUrls.get(position);
        // Entries must not be null. An empty entry means the banner has no link, and the tap is
        // ignored.
        if (!url.isEmpty()) {
            activity.startActivity(new Intent(activity, BannerWebActivty.class).putExtra("url", url));
        }
    }
}
