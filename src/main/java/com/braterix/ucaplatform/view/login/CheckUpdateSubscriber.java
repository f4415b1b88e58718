package com.braterix.ucaplatform.view.login;

import com.braterix.ucaplatform.model.CheckUpdateRosponse;

import rx.Subscriber;

/**
 * The newest version from the server; a failed check still lets the start go on.
 */
class CheckUpdateSubscriber extends Subscriber<CheckUpdateRosponse> {
    private final LoginorRegistActivity host;

    CheckUpdateSubscriber(LoginorRegistActivity host) {
        this.host = host;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        host.handleError(e);
        host.checkAutoLogin();
    }

    @Override
    public void onNext(CheckUpdateRosponse response) {
        host.handleUpdateResponse(response);
    }
}
