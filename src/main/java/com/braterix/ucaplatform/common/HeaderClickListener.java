package com.braterix.ucaplatform.common;

import android.view.View;

import com.braterix.ucaplatform.R;

/**
 * Toolbar clicks: the right text calls rightClick(), the rest of the toolbar onCancel().
 */
public abstract class HeaderClickListener implements View.OnClickListener {

    public abstract void onCancel();

    public abstract void rightClick();

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.right) {
            rightClick();
        } else {
            onCancel();
        }
    }
}
