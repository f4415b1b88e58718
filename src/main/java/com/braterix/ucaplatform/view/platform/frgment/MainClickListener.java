/*
 * Opens the trading screen from the home tab's button, started through the host fragment with its
 * activity as the Intent's context.
 */
package com.braterix.ucaplatform.view.platform.frgment;

import android.content.Intent;
import android.view.View;

import com.braterix.ucaplatform.nativeactivity.TradingActivity;

/**
 * The home tab's entry to the trading hall (nativeactivity.TradingActivity).
 */
class MainClickListener implements View.OnClickListener {
    private final MainFragment host;

    MainClickListener(MainFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.startActivity(new Intent(host.getActivity(), TradingActivity.class));
    }
}
