package com.braterix.ucaplatform.common;

import android.view.View;

/**
 * A click on the toolbar's right text.
 */
public abstract class RightClickListener implements View.OnClickListener {

    protected abstract void rightClick();

    @Override
    public void onClick(View v) {
        rightClick();
    }
}
