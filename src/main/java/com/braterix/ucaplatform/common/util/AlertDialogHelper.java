/*
 * Builds the app's dialogs on the support AlertDialog. There are static one-button message
 * dialogs, and instance methods for OK/cancel confirms and item lists. showConfirm sends both
 * buttons to one listener. showConfirmDialog lets a PositiveCallback decide whether OK closes the
 * dialog.
 */
package com.braterix.ucaplatform.common.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * The app's message, confirm and list dialogs.
 */
public class AlertDialogHelper {

    public interface PositiveCallback {
        /** @return true to close the dialog */
        boolean onPositiveButtonClick();
    }

    public static void showMessage(Context context, String message) {
        // A null listener on the OK button just closes the dialog.
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton("确定", null).show();
    }

    /**
     * showTip and show are aliases that produce the same message dialog.
     */
    public static void showTip(Context context, String message) {
        showMessage(context, message);
    }

    public static void show(Context context, String message) {
        showMessage(context, message);
    }

    /** OK and cancel both go to the listener, with BUTTON_POSITIVE or BUTTON_NEGATIVE. */
    public void showConfirm(Context context, String message, DialogInterface.OnClickListener listener) {
        // The dialog cannot be cancelled with back or an outside tap, so it closes only through
        // one of the two buttons.
        new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton("确定", listener).setNegativeButton("取消", listener).show();
    }

    public void showConfirmDialog(Context context, String message, final PositiveCallback callback) {
        // show() comes before getButton, because AlertDialog returns no buttons until the dialog
        // is shown.
        final AlertDialog dialog = new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton("确定", null).setNegativeButton("取消", null).show();
        // This listener replaces the default one that would always dismiss, so OK closes the
        // dialog only when the callback returns true. Cancel still dismisses with its null
        // listener.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback.onPositiveButtonClick()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Tapping an item passes its index to the listener as which and closes the list.
     */
    public void showListDialog(Context context, String title, String[] items, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setItems(items, listener).show();
    }
}
