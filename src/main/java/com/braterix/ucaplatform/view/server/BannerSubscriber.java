/*
 * Takes the service centre's banner response and hands it whole to the activity for display.
 * Errors go to the activity's error handling, and completion needs no action.
 */
package com.braterix.ucaplatform.view.server;

import com.braterix.ucaplatform.model.banner.GetBannnerReponse;

import rx.Subscriber;

/**
 * The service centre's banners arrive.
 */
class BannerSubscriber extends Subscriber<GetBannnerReponse> {
    private final ServerCenterActivty activity;

    BannerSubscriber(ServerCenterActivty activity) {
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
    public void onNext(GetBannnerReponse response) {
        activity.showBanners(response);
    }
}
