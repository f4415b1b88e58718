package com.braterix.ucaplatform.viewmodel.platform;

import android.content.Context;
import android.databinding.BaseObservable;

/**
 * The home tab's model; its bindings are evaluated again on every refresh.
 */
public class BannerViewModel extends BaseObservable {
    private final Context context;

    public BannerViewModel(Context context) {
        this.context = context;
    }

    public void refresh() {
        notifyChange();
    }
}
