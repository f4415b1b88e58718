/*
 * Shows a web page whose address comes from the launching intent's "url" extra, in a WebView with
 * JavaScript turned on and a BannerWebViewClient attached.
 */
package com.braterix.ucaplatform.view.platform;

import android.os.Bundle;
import android.webkit.WebView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.util.StringUtils2;

public class BannerWebActivty extends BaseActivty{
    @Override
    public void onBackPressed() {
        // Back first steps through the pages visited inside the WebView; the activity closes only
        // when there is no earlier page to return to.
        if(webView.canGoBack()){
            webView.goBack();
        }else{
            super.onBackPressed();
        }
    }

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bannerweb);
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new BannerWebViewClient(this));
        String url= getIntent().getStringExtra("url");
        if(!StringUtils2.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

}
