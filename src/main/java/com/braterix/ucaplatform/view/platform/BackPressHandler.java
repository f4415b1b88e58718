package com.braterix.ucaplatform.view.platform;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Message 0 ends the window in which a second back press closes the app.
 */
class BackPressHandler extends Handler {
    BackPressHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            PlatformActivity.backPressedOnce = false;
        }
    }
}
