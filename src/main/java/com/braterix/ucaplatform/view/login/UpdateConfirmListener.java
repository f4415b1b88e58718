/*
 * Answers the update prompt built from a version-check response: the positive button asks the host
 * for storage permission, and any other button lets the host carry on to its automatic-login
 * check.
 */
package com.braterix.ucaplatform.view.login;

import android.content.DialogInterface;

import com.braterix.ucaplatform.model.CheckUpdateRosponse;

/**
 * "是否下载新版本？": yes downloads the new version, no goes on with the start.
 */
class UpdateConfirmListener implements DialogInterface.OnClickListener {
    private final LoginorRegistActivity host;
    private final CheckUpdateRosponse response;

    UpdateConfirmListener(LoginorRegistActivity host, CheckUpdateRosponse response) {
        this.host = host;
        this.response = response;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button leads toward the download; a negative or neutral button
        // continues the normal start instead.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            host.requestStoragePermission();
        } else {
            host.checkAutoLogin();
        }
    }
}
