/*
 * Callback that lets a caller apply its own settings to a WebView.
 */
package com.braterix.ucaplatform.nativeview.monitorwebview;

import android.webkit.WebView;

/**
 * 说明：WebView设置类，用户可自己自定义配置的参数
 */
public interface WebViewConfig {

    void configWebView(WebView webView);

}
