package com.braterix.ucaplatform.viewmodel.platform;

import android.content.Context;

/**
 * The favourites tab's model; the lists live in its sub-tabs.
 */
public class CollectViewModel {
    private final Context context;

    public CollectViewModel(Context context) {
        this.context = context;
    }
}
