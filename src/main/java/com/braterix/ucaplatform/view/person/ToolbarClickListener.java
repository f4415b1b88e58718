package com.braterix.ucaplatform.view.person;

import android.view.View;

/** The toolbar goes back as the back key does, telling the Me tab to reload the profile. */
class ToolbarClickListener implements View.OnClickListener {
    private final MyInfoActivity activity;

    ToolbarClickListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
