/*
 * Fills the service centre's list with six fixed entries. Each row gets an icon from the
 * activity's categoryIcons and a name from the local array, paired by position.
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
 * The six centres, each an icon and a name.
 */
class ServerCategoryAdapter extends BaseAdapter {
    private final ServerCenterActivty activity;
    /**
     * Order matters: position i pairs with categoryIcons[i] and is also the type passed on when
     * the entry is clicked.
     */
    private final String[] names = {"标准中心", "检验中心", "研发中心", "人才中心", "大数据中心", "智能中心"};

    ServerCategoryAdapter(ServerCenterActivty activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count comes from names alone, so categoryIcons must hold at least six icons.
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Rows are recycled, and both fields are set again below, so a reused row never keeps the
        // previous entry.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_service_row, parent, false);
        }
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(activity.categoryIcons[position]);
        ((TextView) view.findViewById(R.id.name)).setText(names[position]);
        return view;
    }
}
