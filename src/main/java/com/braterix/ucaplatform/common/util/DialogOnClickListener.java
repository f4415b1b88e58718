package com.braterix.ucaplatform.common.util;

/**
 * A confirm dialog's answer, for AlertDialogHelper.showConfirmDialog: OK calls onOKClick() and
 * closes the dialog; cancel just closes it.
 */
public interface DialogOnClickListener extends AlertDialogHelper.PositiveCallback {
    void onCancel();

    void onOKClick();

    @Override
    default boolean onPositiveButtonClick() {
        onOKClick();
        return true;
    }
}
