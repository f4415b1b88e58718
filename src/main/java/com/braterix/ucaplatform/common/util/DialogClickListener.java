package com.braterix.ucaplatform.common.util;

import android.content.DialogInterface;

/**
 * The chosen item of a list dialog (AlertDialogHelper.showListDialog), by index.
 */
public interface DialogClickListener extends DialogInterface.OnClickListener {
    void click(int which);

    @Override
    default void onClick(DialogInterface dialog, int which) {
        click(which);
    }
}
