package com.braterix.ucaplatform.view.product.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import com.braterix.ucaplatform.view.product.ProductDetialActivity;

/**
 * 规格参数: the specs of the product whose detail hosts the fragment, in the detail's own rows.
 */
class StandardAdapter extends BaseAdapter {
    private final ArrayAdapter<String> specs;

    StandardAdapter(StandardFrg frg) {
        specs = ((ProductDetialActivity) frg.getActivity()).getViewModel().specAdapter;
    }

    @Override
    public int getCount() {
        return specs.getCount();
    }

    @Override
    public String getItem(int position) {
        return specs.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return specs.getView(position, convertView, parent);
    }
}
