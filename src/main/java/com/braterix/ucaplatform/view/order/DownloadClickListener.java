/*
 * Forwards a click on the download button to the activity's storage-permission request; the
 * download step itself lies with the activity.
 */
package com.braterix.ucaplatform.view.order;

import android.view.View;

/**
 * The download button: asks for storage, then downloads.
 */
class DownloadClickListener implements View.OnClickListener {
    private final DownContractActivty activity;

    DownloadClickListener(DownContractActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestStoragePermission();
    }
}
