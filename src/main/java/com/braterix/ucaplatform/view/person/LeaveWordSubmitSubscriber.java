/*
 * Handles the result of sending a new leave-word message. Success shows a short toast and closes
 * the edit screen; errors go to the activity's error handler.
 */
package com.braterix.ucaplatform.view.person;

import android.widget.Toast;

import com.braterix.ucaplatform.model.person.NewLeaveMsgResponse;

import rx.Subscriber;

/** Sent: back to the list, which reloads. */
class LeaveWordSubmitSubscriber extends Subscriber<NewLeaveMsgResponse> {
    private final LeaveWordEditActivity activity;

    LeaveWordSubmitSubscriber(LeaveWordEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.handleError(e);
    }

    @Override
    public void onNext(NewLeaveMsgResponse response) {
        Toast.makeText(activity, "留言成功", Toast.LENGTH_SHORT).show();
        // Finishing returns to whichever screen started the editor, which is the list when the
        // editor was opened from its new-message button.
        activity.finish();
    }
}
