package com.braterix.ucaplatform.common;

import android.app.Activity;
import android.view.View;

/**
 * A tap on the toolbar goes back: it closes the activity.
 */
public class ToolbarBackClickListener implements View.OnClickListener {
    private final Activity activity;

    public ToolbarBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
