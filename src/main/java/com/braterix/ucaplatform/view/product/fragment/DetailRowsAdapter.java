/*
 * Wraps an existing ArrayAdapter of strings and forwards count, items and row views to it. A
 * fragment's list therefore shows the same rows the hosting detail already holds. Subclasses only
 * choose which adapter to wrap.
 */
package com.braterix.ucaplatform.view.product.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

/**
 * Rows of the product detail that hosts the fragment, shown through the detail's own adapter.
 */
abstract class DetailRowsAdapter extends BaseAdapter {
    private final ArrayAdapter<String> rows;

    DetailRowsAdapter(ArrayAdapter<String> rows) {
        this.rows = rows;
    }

    @Override
    public int getCount() {
        return rows.getCount();
    }

    @Override
    public String getItem(int position) {
        return rows.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id changes when rows are inserted or removed in the wrapped
        // adapter.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return rows.getView(position, convertView, parent);
    }
}
