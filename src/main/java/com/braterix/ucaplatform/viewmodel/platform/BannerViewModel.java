/*
 * Serves the home tab's bindings and entry clicks. refresh() calls notifyChange on the
 * BaseObservable, which marks every property changed so each binding expression in the layout is
 * read again. onEntryClick maps the tapped entry's view id to a screen and starts it on the held
 * context.
 */
package com.braterix.ucaplatform.viewmodel.platform;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.view.View;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.view.bigorder.BigOrderActivity;
import com.braterix.ucaplatform.view.brand.BrandActivity;
import com.braterix.ucaplatform.view.news.NewsActivity;
import com.braterix.ucaplatform.view.server.ServerCenterActivty;
import com.braterix.ucaplatform.view.specialserver.SpecialServerActivty;
import com.braterix.ucaplatform.view.ztr.ZtrActivity;
import com.braterix.ucaplatform.view.ztt.ZttActivity;

/**
 * The home tab's model; its bindings are evaluated again on every refresh.
 */
public class BannerViewModel extends BaseObservable {
    private final Context context;

    public BannerViewModel(Context context) {
        this.context = context;
    }

    /**
     * No state is held here; the call only makes bindings that read from elsewhere pick up their
     * current values.
     */
    public void refresh() {
        notifyChange();
    }

    /** The home tab's entries below the trading hall. */
    public void onEntryClick(View view) {
        Class<?> target;
        // Ids not listed fall to the default, so any other view wired to this handler opens
        // ZttActivity.
        switch (view.getId()) {
            case R.id.news_entry: target = NewsActivity.class; break;
            case R.id.server_entry: target = ServerCenterActivty.class; break;
            case R.id.special_entry: target = SpecialServerActivty.class; break;
            case R.id.brand_entry: target = BrandActivity.class; break;
            case R.id.big_order_entry: target = BigOrderActivity.class; break;
            case R.id.ztr_entry: target = ZtrActivity.class; break;
            default: target = ZttActivity.class; break;
        }
        context.startActivity(new Intent(context, target));
    }
}
