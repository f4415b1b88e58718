/*
 * Handles the update prompt on the version screen: the positive button starts the
 * permission-guarded apk download. Any other button leaves things as they are, unlike the
 * login-screen variant, which moves on to auto-login.
 */
package com.braterix.ucaplatform.view.person;

import android.content.DialogInterface;

/** "是否下载新版本？" confirmed: the apk is downloaded (after the storage permission). */
class UpdateConfirmListener implements DialogInterface.OnClickListener {
    private final CheckVersionActivty activity;

    UpdateConfirmListener(CheckVersionActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.downloadApkWithPermission();
        }
    }
}
