/*
 * Handles taps on the image grid of a CommImageSelectActivity. Taps on cells that already show an
 * image are ignored. A tap on the add cell records its position in the activity's currentIndex and
 * opens a list dialog built from the activity's options. The chosen entry starts either the camera
 * or the album flow through the activity's permission-checking methods.
 */
package com.braterix.ucaplatform.common;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import com.braterix.ucaplatform.common.util.AlertDialogHelper;

/**
 * A tap on the add cell of the image grid offers the camera or the album.
 */
public class ImageItemClickListener implements AdapterView.OnItemClickListener {
    private final CommImageSelectActivity activity;

    public ImageItemClickListener(CommImageSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Cells below selectedUris.size() hold chosen images, so only the trailing add cell goes
        // on.
        if (position < activity.selectedUris.size()) {
            return;
        }
        // The position is stored before the dialog opens, so it is already set when the camera or
        // album flow starts.
        activity.currentIndex = position;
        new AlertDialogHelper().showListDialog(activity, "请选择", activity.options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Entry 0 of the options starts the camera; any other entry opens the album.
                if (which == 0) {
                    activity.startCameraWithPermission();
                } else {
                    activity.pickImageWithPermission();
                }
            }
        });
    }
}
