/*
 * Shows the detail of one message. onCreate reads the "title" and "id" extras, then loadContent
 * requests that message's content. The request runs on an IO thread, and its result is delivered
 * on the main thread to a ContentSubscriber that holds this activity.
 */
package com.braterix.ucaplatform.view.message;

import android.os.Bundle;
import android.webkit.WebView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.model.message.GetMsgContentRequest;
import com.braterix.ucaplatform.api.MessageService;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageDetialActivty extends BaseActivty {

    WebView webView;

    private String msgId;

    private void loadContent(){
        GetMsgContentRequest request = new GetMsgContentRequest();
        request.setId(msgId);
        // Progress is shown before the request starts; nothing in this method dismisses it.
        showProgress();
        MessageService.getInstance().getMsgContent(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ContentSubscriber(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detial);
        initToolbar();
        // A missing "title" extra passes null to setTitleText.
        setTitleText(getIntent().getStringExtra("title"));
        webView = findViewById(R.id.detial_web);

        // Must be read before loadContent, which copies msgId into the request.
        msgId = getIntent().getStringExtra("id");
        loadContent();

    }
}
