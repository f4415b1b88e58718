/*
 * Receives the banner reply of an Rx call and hands it to the activity: a reply goes to
 * showBanners, a failure goes to handleError, and completion does nothing.
 */
package com.braterix.ucaplatform.view.ztr;

import com.braterix.ucaplatform.model.banner.GetBannnerReponse;

import rx.Subscriber;

/**
 * The 众陶融 banners arrive.
 */
class BannerSubscriber extends Subscriber<GetBannnerReponse> {
    private final ZtrActivity activity;

    BannerSubscriber(ZtrActivity activity) {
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
