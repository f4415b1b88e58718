package com.braterix.ucaplatform.view.platform;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of the banner page inside this screen's web view.
 */
class BannerWebViewClient extends WebViewClient {
    private final BannerWebActivty host;

    BannerWebViewClient(BannerWebActivty host) {
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
