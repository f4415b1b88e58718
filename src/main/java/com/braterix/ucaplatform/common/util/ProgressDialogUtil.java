package com.braterix.ucaplatform.common.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One progress dialog at a time; release() closes it when its activity goes away.
 */
public class ProgressDialogUtil {
    private static ProgressDialog dialog;

    public static ProgressDialog create(Context context) {
        release();
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        return dialog;
    }

    public static void release() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
