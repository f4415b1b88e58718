package com.braterix.ucaplatform.view.login;

import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.model.login.LoginResponse;

import rx.Subscriber;

/**
 * The login with the saved password; when it fails the app starts logged out.
 */
class LoginSubscriber extends Subscriber<LoginResponse> {
    private final LoginorRegistActivity host;

    LoginSubscriber(LoginorRegistActivity host) {
        this.host = host;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        host.handleError(e);
        UserUtils.setLogin(false);
        host.loadCategories();
    }

    @Override
    public void onNext(LoginResponse response) {
        host.saveLoginInfo(response);
    }
}
