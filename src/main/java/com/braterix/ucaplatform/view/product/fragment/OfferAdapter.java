package com.braterix.ucaplatform.view.product.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import com.braterix.ucaplatform.view.product.ProductDetialActivity;

/**
 * 报价: the quotes of the product whose detail hosts the fragment, in the detail's own rows.
 */
class OfferAdapter extends BaseAdapter {
    private final ArrayAdapter<String> quotes;

    OfferAdapter(OfferFrg frg) {
        quotes = ((ProductDetialActivity) frg.getActivity()).getViewModel().priceAdapter;
    }

    @Override
    public int getCount() {
        return quotes.getCount();
    }

    @Override
    public String getItem(int position) {
        return quotes.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return quotes.getView(position, convertView, parent);
    }
}
