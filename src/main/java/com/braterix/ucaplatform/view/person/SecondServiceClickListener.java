/*
 * Opens the leave-word list screen from the customer-service page; from there the user can read
 * earlier messages and start a new one.
 */
package com.braterix.ucaplatform.view.person;

import android.content.Intent;
import android.view.View;

/** Online service: the user's leave words. */
class SecondServiceClickListener implements View.OnClickListener {
    private final CustomerServiceAct activity;

    SecondServiceClickListener(CustomerServiceAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, LeaveWordActivty.class));
    }
}
