/*
 * Handles the answer to the user-name check on the registration screen. It hides the progress
 * indicator, then either shows a refusal or asks the activity to send the SMS code.
 */
package com.braterix.ucaplatform.view.regist;

import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.model.regist.CheckPhoneReponse;

import rx.Subscriber;

/** A free user name gets the code sent to the phone; a registered one is refused. */
class CheckPhoneSubscriber extends Subscriber<CheckPhoneReponse> {
    private final RegistActivity activity;

    CheckPhoneSubscriber(RegistActivity activity) {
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
    public void onNext(CheckPhoneReponse response) {
        activity.dismissProgress();
        // Missing data counts as free: the code is sent unless the server says the name exists.
        if (response.getData() != null && response.getData().isexist()) {
            AlertDialogHelper.showMessage(activity, "该用户已注册");
        } else {
            activity.sendSmsCode();
        }
    }
}
