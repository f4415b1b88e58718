/*
 * Opens the dialer prefilled with the service number taken from string resources.
 */
package com.braterix.ucaplatform.view.person;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.braterix.ucaplatform.R;

/** The service line, handed to the dialer. */
class FirstServiceClickListener implements View.OnClickListener {
    private final CustomerServiceAct activity;

    FirstServiceClickListener(CustomerServiceAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ACTION_DIAL only fills in the number and leaves placing the call to the user, so no call
        // permission is needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + activity.getString(R.string.service_phone))));
    }
}
