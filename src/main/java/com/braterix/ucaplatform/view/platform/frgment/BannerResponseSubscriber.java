/*
 * Receives the banner response for the home fragment and shows it, or passes errors to the hosting
 * activity's error handler.
 */
package com.braterix.ucaplatform.view.platform.frgment;

import com.braterix.ucaplatform.common.BaseFragementActivity;
import com.braterix.ucaplatform.model.banner.GetBannnerReponse;

import rx.Subscriber;

/**
 * The home tab's banners.
 */
class BannerResponseSubscriber extends Subscriber<GetBannnerReponse> {
    private final MainFragment host;

    BannerResponseSubscriber(MainFragment host) {
        this.host = host;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // getActivity() returns null once the fragment is detached, so a late error is dropped
        // rather than cast; the cast assumes the host is a BaseFragementActivity.
        if (host.getActivity() != null) {
            ((BaseFragementActivity) host.getActivity()).handleError(e);
        }
    }

    @Override
    public void onNext(GetBannnerReponse response) {
        // The same detached-fragment guard drops banners that arrive after the fragment has left
        // its activity.
        if (host.getActivity() != null) {
            host.showBanners(response);
        }
    }
}
