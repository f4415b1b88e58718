package com.braterix.ucaplatform.view.regist;

import android.view.View;

/** The send-code button: checks that the user name is free, then sends the code. */
class SendCodeClickListener implements View.OnClickListener {
    private final RegistActivity activity;

    SendCodeClickListener(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkPhoneNumber();
    }
}
