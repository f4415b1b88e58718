package com.braterix.ucaplatform.view.regist;

import android.content.Intent;
import android.view.View;

import com.braterix.ucaplatform.view.login.LoginActivity;

/** "Already registered": back to the login screen (the one that opened registration, if any). */
class LoginLinkClickListener implements View.OnClickListener {
    private final RegistActivity activity;

    LoginLinkClickListener(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
