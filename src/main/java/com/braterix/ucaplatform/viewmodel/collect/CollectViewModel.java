package com.braterix.ucaplatform.viewmodel.collect;

import android.app.Activity;

/**
 * The collection screen's model: its three tabs hold the lists and their models.
 */
public class CollectViewModel {
    private final Activity activity;

    public CollectViewModel(Activity activity) {
        this.activity = activity;
    }
}
