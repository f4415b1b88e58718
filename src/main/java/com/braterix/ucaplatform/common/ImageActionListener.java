package com.braterix.ucaplatform.common;

import android.content.DialogInterface;

import com.braterix.ucaplatform.common.util.StringUtils2;

/**
 * The actions on a picture slot of PictureSelectActivty: {"查看", "替换"}, or only {"替换"} when the
 * slot has no picture yet.
 */
public class ImageActionListener implements DialogInterface.OnClickListener {
    private final PictureSelectActivty activity;
    private final String url;

    public ImageActionListener(PictureSelectActivty activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0 && StringUtils2.isNotEmpty(url)) {
            activity.openImageDetail(url);
        } else {
            activity.showImageOptionsDialog();
        }
    }
}
