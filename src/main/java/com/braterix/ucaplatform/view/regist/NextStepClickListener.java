/*
 * Passes a tap on the next-step button to the registration view model, which does the registering.
 */
package com.braterix.ucaplatform.view.regist;

import android.view.View;

/** Registers with what the form holds. */
class NextStepClickListener implements View.OnClickListener {
    private final RegistActivity activity;

    NextStepClickListener(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewModel.regist();
    }
}
