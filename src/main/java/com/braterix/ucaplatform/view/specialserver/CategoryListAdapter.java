/*
 * Fills the energy evaluation list from three parallel arrays: the icons passed in, and the
 * activity's evaluationTitles and evaluationDescriptions. The count comes from icons, so both text
 * arrays need at least as many entries. Each row reuses the shared service row layout.
 */
package com.braterix.ucaplatform.view.specialserver;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.braterix.ucaplatform.R;

/**
 * The energy evaluation rows: icon, title and description.
 */
class CategoryListAdapter extends BaseAdapter {
    private final EnergyActivty activity;
    private final int[] icons;

    CategoryListAdapter(EnergyActivty activity, int[] icons) {
        this.activity = activity;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        // For example, three icons give three rows, whatever the text arrays hold beyond their
        // third entry.
        return icons.length;
    }

    @Override
    public Object getItem(int position) {
        return activity.evaluationTitles[position];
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
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(icons[position]);
        ((TextView) view.findViewById(R.id.name)).setText(activity.evaluationTitles[position]);
        ((TextView) view.findViewById(R.id.description)).setText(activity.evaluationDescriptions[position]);
        // Set on every row, so the description shows whatever visibility the shared row layout
        // gives it by default.
        view.findViewById(R.id.description).setVisibility(View.VISIBLE);
        return view;
    }
}
