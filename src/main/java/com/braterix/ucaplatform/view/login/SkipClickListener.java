/*
 * Skip button on the guide. It opens LoginorRegistActivity and finishes the guide, so back does
 * not lead into it again.
 */
package com.braterix.ucaplatform.view.login;

import android.content.Intent;
import android.view.View;

/**
 * Leaves the guide for the app's start.
 */
class SkipClickListener implements View.OnClickListener {
    private final GuideActivity host;

    SkipClickListener(GuideActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.startActivity(new Intent(host, LoginorRegistActivity.class));
        host.finish();
    }
}
