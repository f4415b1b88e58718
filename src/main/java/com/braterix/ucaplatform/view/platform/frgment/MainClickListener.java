package com.braterix.ucaplatform.view.platform.frgment;

import android.view.View;

/**
 * The home tab's entry to the trading hall (nativeactivity.TradingActivity), which comes with the
 * trading hall's screens.
 */
class MainClickListener implements View.OnClickListener {
    private final MainFragment host;

    MainClickListener(MainFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
    }
}
