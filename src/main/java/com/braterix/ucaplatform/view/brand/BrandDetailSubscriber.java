/*
 * Rx subscriber for the brand content request. onNext hides the progress and renders the reply's
 * data string as HTML in the activity's webView; onError hands the error to the activity's
 * handleError.
 */
package com.braterix.ucaplatform.view.brand;

import com.braterix.ucaplatform.model.brand.GetBrandContentResponse;

import rx.Subscriber;

/**
 * Shows the brand's HTML content in the detail screen's WebView.
 */
public class BrandDetailSubscriber extends Subscriber<GetBrandContentResponse> {
    private final BrandDetialActivty activity;

    public BrandDetailSubscriber(BrandDetialActivty activity) {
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
    public void onNext(GetBrandContentResponse response) {
        activity.dismissProgress();
        // With a null base URL the page is loaded as about:blank, so relative links in the HTML
        // have no site to resolve against.
        activity.webView.loadDataWithBaseURL(null, response.getData(), "text/html", "utf-8", null);
    }
}
