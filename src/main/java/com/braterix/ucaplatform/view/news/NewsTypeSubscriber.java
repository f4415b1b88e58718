/*
 * Receives the news-category response and, when it carries data, has the news activity build its
 * tabs from it. Errors go to the activity's error handler.
 */
package com.braterix.ucaplatform.view.news;

import com.braterix.ucaplatform.model.news.GetNewsTypeResponse;

import rx.Subscriber;

/**
 * The news categories arrive: one tab each.
 */
class NewsTypeSubscriber extends Subscriber<GetNewsTypeResponse> {
    private final NewsActivity activity;

    NewsTypeSubscriber(NewsActivity activity) {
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
    public void onNext(GetNewsTypeResponse response) {
        activity.dismissProgress();
        // Progress is dismissed first, so a response without data still clears the loading state
        // but adds no tabs.
        if (response.getData() != null) {
            activity.addTabs(response);
        }
    }
}
