package com.braterix.ucaplatform.view.login;

import android.view.View;

/** The send-code button: checks the user name, which then sends the code to its phone. */
class SendCodeClickListener implements View.OnClickListener {
    private final ForgetPasswdActivty activity;

    SendCodeClickListener(ForgetPasswdActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkUsername();
    }
}
