/*
 * Shows the detail of one news item under the fixed title "资讯详情". onCreate reads the "id" extra,
 * then loadContent sends it in a GetMsgContentRequest to NewsService. The reply comes back on the
 * main thread to a NewsContentSubscriber that holds this activity.
 */
package com.braterix.ucaplatform.view.news;

import android.os.Bundle;
import android.webkit.WebView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.model.message.GetMsgContentRequest;
import com.braterix.ucaplatform.api.NewsService;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewAndNoticeDetialActivty extends BaseActivty {

    WebView webView;

    private String msgId;

    private void loadContent(){
        GetMsgContentRequest request = new GetMsgContentRequest();
        request.setId(msgId);
        // Progress is shown before the request; this method never dismisses it.
        showProgress();
        NewsService.getInstance().getNewsContent(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewsContentSubscriber(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detial);
        initToolbar();
        setTitleText("资讯详情");
        webView = findViewById(R.id.detial_web);

        // Set before loadContent, which copies it into the request.
        msgId = getIntent().getStringExtra("id");
        loadContent();

    }
}
