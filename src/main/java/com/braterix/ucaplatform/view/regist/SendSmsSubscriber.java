/*
 * Takes the answer to the send-code request and starts the button countdown. Errors go to the
 * activity's error handling.
 */
package com.braterix.ucaplatform.view.regist;

import com.braterix.ucaplatform.model.BaseResponse;

import rx.Subscriber;

/** The code is on its way: the button counts down. */
class SendSmsSubscriber extends Subscriber<BaseResponse> {
    private final RegistActivity activity;

    SendSmsSubscriber(RegistActivity activity) {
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
    public void onNext(BaseResponse response) {
        // The response body is not checked, so any delivered response starts the countdown.
        activity.startCountdown();
    }
}
