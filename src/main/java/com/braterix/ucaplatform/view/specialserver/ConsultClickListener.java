/*
 * Opens the customer service screen from any activity's consult button. The insurance and patent
 * pages reuse it through subclasses that only narrow the activity type.
 */
package com.braterix.ucaplatform.view.specialserver;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.braterix.ucaplatform.view.person.CustomerServiceAct;

/**
 * "我要咨询": the customer service centre (客服中心).
 */
class ConsultClickListener implements View.OnClickListener {
    private final Activity activity;

    ConsultClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, CustomerServiceAct.class));
    }
}
