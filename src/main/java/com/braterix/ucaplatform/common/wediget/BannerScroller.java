/*
 * A Scroller that discards the duration it is asked for and uses its own duration field instead
 * (800 ms unless setDuration changes it).
 */
package com.braterix.ucaplatform.common.wediget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * A Scroller whose page changes take a set time.
 */
public class BannerScroller extends Scroller {
    private int duration = 800;

    public BannerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // The four-argument form also gets the set duration, so both overloads end in the same
        // call.
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
