package com.braterix.ucaplatform.view.product;

import android.view.View;

/**
 * The category row of step 1: picks the first and second level.
 */
public class FirstItemClickListener implements View.OnClickListener {
    private final PushProductActivty activity;

    public FirstItemClickListener(PushProductActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewModel.chooseCategory();
    }
}
