/*
 * Receives the message-content response from an Rx stream and hands its HTML to the detail
 * activity's web view. Errors go to the activity's shared error handler, and completion does
 * nothing.
 */
package com.braterix.ucaplatform.view.message;

import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.model.message.GetMsgContentResponse;

import rx.Subscriber;

/**
 * The message's HTML arrives and goes into the web view.
 */
class ContentSubscriber extends Subscriber<GetMsgContentResponse> {
    private final MessageDetialActivty activity;

    ContentSubscriber(MessageDetialActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.handleError(e);
    }

    @Override
    public void onNext(GetMsgContentResponse response) {
        // The progress indicator is dismissed before the null check, so a response without data
        // still ends the loading state.
        activity.dismissProgress();
        if (response.getData() != null) {
            // A null base URL and a null history URL load the converted content as a standalone
            // page, decoded as UTF-8.
            activity.webView.loadDataWithBaseURL(null, StringUtils2.toHtml(response.getData().getCONTENT()),
                    "text/html", "utf-8", null);
        }
    }
}
