package com.braterix.ucaplatform.common.utils;

import android.app.Activity;
import android.content.DialogInterface;

import com.braterix.ucaplatform.common.util.AlertDialogHelper;

/**
 * Back in a step of a multi-step flow: asks first, since what was entered on the step is lost.
 */
public class BackPressUtils {
    public static void handleBackPressed(final Activity activity) {
        new AlertDialogHelper().showConfirm(activity, "返回后本页填写的内容将不会保存，确定返回吗？",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            activity.finish();
                        }
                    }
                });
    }
}
