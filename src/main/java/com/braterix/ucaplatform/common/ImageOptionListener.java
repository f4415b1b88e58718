/*
 * Handles the picture-source dialog of a PictureSelectActivty: entry 0 starts the camera with a
 * permission check, and any other entry opens the album with a permission check.
 */
package com.braterix.ucaplatform.common;

import android.content.DialogInterface;

/**
 * The picture source chooser of PictureSelectActivty: 0 camera, else the album.
 */
public class ImageOptionListener implements DialogInterface.OnClickListener {
    private final PictureSelectActivty activity;

    public ImageOptionListener(PictureSelectActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            activity.startCameraWithPermission();
        } else {
            activity.pickImageWithPermission();
        }
    }
}
