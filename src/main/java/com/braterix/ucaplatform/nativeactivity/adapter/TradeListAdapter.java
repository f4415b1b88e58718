package com.braterix.ucaplatform.nativeactivity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.braterix.ucaplatform.R;

/**
 * Rows of the trading-hall lists (both halls): a title and two lines of text each.
 */
public class TradeListAdapter extends BaseAdapter {
    private final List<String[]> rows = new ArrayList<>();

    public void setRows(List<String[]> rows) {
        this.rows.clear();
        this.rows.addAll(rows);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade, parent, false);
        }
        String[] row = rows.get(position);
        ((TextView) convertView.findViewById(R.id.trade_title)).setText(row[0]);
        ((TextView) convertView.findViewById(R.id.trade_line1)).setText(row[1]);
        ((TextView) convertView.findViewById(R.id.trade_line2)).setText(row[2]);
        return convertView;
    }
}
