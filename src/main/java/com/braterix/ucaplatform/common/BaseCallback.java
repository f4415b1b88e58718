package com.braterix.ucaplatform.common;

import android.app.Activity;
import android.view.View;

/**
 * Clicks bound in the status pages' layouts: a button that only leaves the page closes it.
 */
public class BaseCallback {
    private final Activity activity;

    public BaseCallback(Activity activity) {
        this.activity = activity;
    }

    public void onBack(View view) {
        activity.finish();
    }
}
