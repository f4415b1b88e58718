/*
 * Opens the institution list of a tapped centre, passing the row position as the "type" extra. For
 * example, 大数据中心 at position 4 is sent as type 4.
 */
package com.braterix.ucaplatform.view.server;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * A centre opens its list of institutions.
 */
class ServerCategoryItemClickListener implements AdapterView.OnItemClickListener {
    private final ServerCenterActivty activity;

    ServerCategoryItemClickListener(ServerCenterActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.startActivity(new Intent(activity, ServerSecondActivty.class).putExtra("type", position));
    }
}
