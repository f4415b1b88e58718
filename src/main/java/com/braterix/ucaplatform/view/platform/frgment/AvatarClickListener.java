/*
 * Shows a chooser for a new avatar and launches the matching system activity for a result. The
 * camera writes into the fragment's temp file, while the picker returns a chosen image. The
 * fragment's result handling tells the two apart by their request codes.
 */
package com.braterix.ucaplatform.view.platform.frgment;

import android.content.Intent;
import android.content.DialogInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.braterix.ucaplatform.common.util.AlertDialogHelper;

/**
 * A new avatar: a photo taken into the host's temp file, or a picture from the album.
 */
class AvatarClickListener implements View.OnClickListener {
    private final PersonFragment host;

    AvatarClickListener(PersonFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        new AlertDialogHelper().showListDialog(host.getActivity(), null, host.pickOptions, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 is the camera; any other index goes to the album picker.
                if (which == 0) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // EXTRA_OUTPUT makes the camera save the full-size photo into this file
                    // instead of returning a thumbnail, so tempFile must already be set.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(host.tempFile));
                    host.startActivityForResult(intent, PersonFragment.REQUEST_CAMERA);
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    host.startActivityForResult(intent, PersonFragment.REQUEST_GALLERY);
                }
            }
        });
    }
}
