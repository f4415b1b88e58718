/*
 * Shows a list dialog of the activity's picture sources and routes the choice to the activity's
 * permission-checked camera or album opener.
 */
package com.braterix.ucaplatform.view.person;

import android.view.View;
import android.content.DialogInterface;

import com.braterix.ucaplatform.common.util.AlertDialogHelper;

/** The avatar: a new picture from the camera or the album. */
class AvatarClickListener implements View.OnClickListener {
    private final MyInfoActivity activity;

    AvatarClickListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AlertDialogHelper().showListDialog(activity, "设置头像", activity.options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only index 0 opens the camera; every other index opens the album. The options
                // array must therefore keep the camera entry first.
                if (which == 0) {
                    activity.openCameraWithPermission();
                } else {
                    activity.openAlbumWithPermission();
                }
            }
        });
    }
}
