/*
 * Opens the banner web screen with the link that matches the tapped banner; a banner without a
 * link does nothing.
 */
package com.braterix.ucaplatform.view.platform.frgment;

import android.content.Intent;

import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.common.wediget.OnBannerClickListener;
import com.braterix.ucaplatform.view.platform.BannerWebActivty;

/**
 * A tap on a banner with a link opens the link's page.
 */
class BannerClickListener implements OnBannerClickListener {
    private final MainFragment host;

    BannerClickListener(MainFragment host) {
        this.host = host;
    }

    @Override
    public void OnBannerClick(int position) {
        // The position indexes bannerLinks directly, so that list must have the same order and
        // length as the banners shown.
        String url = host.bannerLinks.get(position);
        // An empty link leaves the tap without effect.
        if (StringUtils2.isNotEmpty(url)) {
            Intent intent = new Intent(host.getActivity(), BannerWebActivty.class);
            intent.putExtra("url", url);
            host.startActivity(intent);
        }
    }
}
