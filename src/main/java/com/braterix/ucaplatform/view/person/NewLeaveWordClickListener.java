/*
 * Starts the leave-word editor from the list screen; after a successful send, the editor finishes
 * itself and the user returns here.
 */
package com.braterix.ucaplatform.view.person;

import android.content.Intent;
import android.view.View;

/** "我要留言": a new message. */
class NewLeaveWordClickListener implements View.OnClickListener {
    private final LeaveWordActivty activity;

    NewLeaveWordClickListener(LeaveWordActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, LeaveWordEditActivity.class));
    }
}
