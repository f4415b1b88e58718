/*
 * Handles the profile-save response. On success it shows a toast, clears the editing flag, resets
 * the toolbar action text and makes the profile rows read-only; errors go to the activity's error
 * handler.
 */
package com.braterix.ucaplatform.view.person;

import android.widget.Toast;

import com.braterix.ucaplatform.model.person.EditUserProfileResponse;

import rx.Subscriber;

/** Saved: the rows are read-only again. */
class ProfileSaveSubscriber extends Subscriber<EditUserProfileResponse> {
    private final MyInfoActivity activity;

    ProfileSaveSubscriber(MyInfoActivity activity) {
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
    public void onNext(EditUserProfileResponse response) {
        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
        // The flag, the toolbar text and the model's editable state are reset together, so all
        // three agree that editing is over.
        activity.editing = false;
        activity.setRightText("编辑");
        activity.profileModel.setEditable(false);
    }
}
