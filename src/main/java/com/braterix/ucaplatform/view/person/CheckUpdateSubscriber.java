/*
 * Receives the version-check response and hands it to the activity for handling. Errors go to the
 * activity's error handler.
 */
package com.braterix.ucaplatform.view.person;

import com.braterix.ucaplatform.model.CheckUpdateRosponse;

import rx.Subscriber;

/** The server's newest version, compared with this one. */
class CheckUpdateSubscriber extends Subscriber<CheckUpdateRosponse> {
    private final CheckVersionActivty activity;

    CheckUpdateSubscriber(CheckVersionActivty activity) {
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
    public void onNext(CheckUpdateRosponse response) {
        // Unlike the content subscribers, there is no null check here: the whole response, with or
        // without data, goes to the activity.
        activity.dismissProgress();
        activity.handleUpdateResponse(response);
    }
}
