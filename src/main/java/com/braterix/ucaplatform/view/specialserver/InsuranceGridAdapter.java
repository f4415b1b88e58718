/*
 * Shows an array of drawable resource ids as a grid of image cells. The energy page reuses it
 * through ServiceGridAdapter.
 */
package com.braterix.ucaplatform.view.specialserver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.braterix.ucaplatform.R;

/**
 * A grid of service icons, one cell each.
 */
class InsuranceGridAdapter extends BaseAdapter {
    private final Context context;
    private final int[] icons;

    InsuranceGridAdapter(Context context, int[] icons) {
        this.context = context;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return icons.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is the boxed drawable id, not a view.
        return icons[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // The root of item_service_icon must be an ImageView, because the whole cell is cast
            // to one below.
            view = LayoutInflater.from(context).inflate(R.layout.item_service_icon, parent, false);
        }
        ((ImageView) view).setImageResource(icons[position]);
        return view;
    }
}
