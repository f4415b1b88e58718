/*
 * Forwards the submit button's click to the editor activity's submitLeaveWord, which holds the
 * sending logic.
 */
package com.braterix.ucaplatform.view.person;

import android.view.View;

/** Sends the new message. */
class SubmitClickListener implements View.OnClickListener {
    private final LeaveWordEditActivity activity;

    SubmitClickListener(LeaveWordEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitLeaveWord();
    }
}
