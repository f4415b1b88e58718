/*
 * Lists the institutions of one service centre from parallel lists held by the activity: names and
 * imageIds, plus extraImageIds and descriptions for the big data centre. The row count comes from
 * names, and every list is read at the same position, so the lists must stay in step.
 */
package com.braterix.ucaplatform.view.server;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.braterix.ucaplatform.R;

/**
 * A centre's institutions: icon and name; the big data centre (type 4) adds a picture and a
 * description to each.
 */
class ServerSecondAdapter extends BaseAdapter {
    private final ServerSecondActivty activity;

    ServerSecondAdapter(ServerSecondActivty activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.names.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_service_row, parent, false);
        }
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(activity.imageIds.get(position));
        ((TextView) view.findViewById(R.id.name)).setText(activity.names.get(position));
        boolean extra = activity.categoryType == 4;
        // Both extra views are set for every row and hidden unless the type is 4, whatever the
        // layout's default, so other centres show only an icon and a name.
        view.findViewById(R.id.extra_image).setVisibility(extra ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.description).setVisibility(extra ? View.VISIBLE : View.GONE);
        // The extra lists are read only for type 4, so other centres need not fill them.
        if (extra) {
            ((ImageView) view.findViewById(R.id.extra_image)).setImageResource(activity.extraImageIds.get(position));
            ((TextView) view.findViewById(R.id.description)).setText(activity.descriptions.get(position));
        }
        return view;
    }
}
