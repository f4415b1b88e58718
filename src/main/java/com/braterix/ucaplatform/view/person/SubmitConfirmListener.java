/*
 * Handles the save-confirmation dialog: only the positive button triggers a save, by posting
 * message 0 to the activity's handler.
 */
package com.braterix.ucaplatform.view.person;

import android.content.DialogInterface;

/** Confirmed: the profile is saved (through the screen's handler). */
class SubmitConfirmListener implements DialogInterface.OnClickListener {
    private final MyInfoActivity activity;

    SubmitConfirmListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Going through the handler defers the save to the handler's thread instead of running
            // it inside the click callback.
            activity.handler.sendEmptyMessage(0);
        }
    }
}
