/*
 * Opens the first step of product publishing from the product management screen.
 */
package com.braterix.ucaplatform.view.product;

import android.content.Intent;
import android.view.View;

/**
 * "发布产品" starts the publishing flow.
 */
public class PublishClickListener implements View.OnClickListener {
    private final ProductManagementActivty activity;

    public PublishClickListener(ProductManagementActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The management screen is not finished, so backing out of the flow returns to it.
        activity.startActivity(new Intent(activity, PushProductActivty.class));
    }
}
