package com.braterix.ucaplatform.view.product;

import android.view.View;

import com.braterix.ucaplatform.common.utils.BackPressUtils;

/**
 * A tap on the toolbar of a publishing step goes back as the back key does.
 */
public class PushProductSecondToolbarListener implements View.OnClickListener {
    private final PushProductSecondActivty activity;

    public PushProductSecondToolbarListener(PushProductSecondActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BackPressUtils.handleBackPressed(activity);
    }
}
