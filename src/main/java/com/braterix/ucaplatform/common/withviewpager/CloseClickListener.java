/*
 * A click listener that finishes the activity it was built with.
 */
package com.braterix.ucaplatform.common.withviewpager;

import android.app.Activity;
import android.view.View;

/**
 * The close button of the gallery.
 */
public class CloseClickListener implements View.OnClickListener {
    private final Activity activity;

    public CloseClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
