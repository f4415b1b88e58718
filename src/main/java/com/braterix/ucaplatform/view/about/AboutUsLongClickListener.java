/*
 * Long-press handler that opens SetUpNetActivty. Returning true marks the long press as consumed,
 * so no ordinary click follows it.
 */
package com.braterix.ucaplatform.view.about;

import android.content.Intent;
import android.view.View;

/**
 * A long press on the logo opens the environment settings.
 */
public class AboutUsLongClickListener implements View.OnLongClickListener {
    private final AboutUsActivity activity;

    public AboutUsLongClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.startActivity(new Intent(activity, SetUpNetActivty.class));
        return true;
    }
}
