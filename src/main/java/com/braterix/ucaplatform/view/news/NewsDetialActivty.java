/*
 * Shows HTML content passed in through the Intent; it makes no network request. The title depends
 * on the "type" extra, and the "content" extra is converted with StringUtils2.toHtml and loaded
 * into the WebView.
 */
package com.braterix.ucaplatform.view.news;

import android.os.Bundle;
import android.webkit.WebView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.util.StringUtils2;

public class NewsDetialActivty extends BaseActivty {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detial);
        initToolbar();
        // With the constant first, a missing "type" extra gives false instead of throwing; any
        // value other than "1" uses the "title" extra.
        if("1".equals(getIntent().getStringExtra("type"))){
            setTitleText("订单合同");
        }else {
            setTitleText(getIntent().getStringExtra("title"));
        }

        webView = findViewById(R.id.detial_web);
        String content = getIntent().getStringExtra("content");
        // Empty content leaves the WebView blank.
        if (StringUtils2.isNotEmpty(content)) {
            webView.loadDataWithBaseURL(null, StringUtils2.toHtml(content), "text/html", "utf-8", null);
        }

    }
}
