/*
 * Handles the user-name lookup of the forgot-password flow. Errors go to handleError. Otherwise
 * progress is hidden, and the reply decides whether a code is sent or a message is shown.
 */
package com.braterix.ucaplatform.view.login;

import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.braterix.ucaplatform.model.regist.CheckPhoneReponse;

import rx.Subscriber;

/** A registered user name gets the code sent to its phone; an unknown one is told so. */
class CheckPhoneSubscriber extends Subscriber<CheckPhoneReponse> {
    private final ForgetPasswdActivty activity;

    CheckPhoneSubscriber(ForgetPasswdActivty activity) {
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
        // A reply without data counts the same as a user that does not exist.
        if (response.getData() != null && response.getData().isexist()) {
            // The phone from the reply is stored on the view model before the code is sent to that
            // same number.
            activity.viewModel.phone = response.getData().getPhone();
            activity.sendSmsCode(response.getData().getPhone());
        } else {
            AlertDialogHelper.showMessage(activity, "该用户不存在");
        }
    }
}
