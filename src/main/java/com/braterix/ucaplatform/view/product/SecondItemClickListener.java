package com.braterix.ucaplatform.view.product;

import android.view.View;

/**
 * The variety row of step 1: picks the third level within the chosen category.
 */
public class SecondItemClickListener implements View.OnClickListener {
    private final PushProductActivty activity;

    public SecondItemClickListener(PushProductActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewModel.chooseVariety();
    }
}
