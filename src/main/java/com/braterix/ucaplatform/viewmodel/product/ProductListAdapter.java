/*
 * Turns product list entries into rows of the item_product layout for a ListView. getView reuses a
 * recycled row when given one, fills its name, price and place from the entry at that position,
 * and hands the picture URL to Glide. Entries are added and cleared by ProductListViewModel, which
 * owns the adapter.
 */
package com.braterix.ucaplatform.viewmodel.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.api.ApiConfig;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.model.product.GetProductLsitResponse;
import com.bumptech.glide.Glide;

/**
 * Product rows: picture, name, price per unit and place.
 */
public class ProductListAdapter extends ArrayAdapter<GetProductLsitResponse.Content> {

    public ProductListAdapter(Context context) {
        // Resource 0 is passed because getView inflates item_product itself and never uses
        // ArrayAdapter's own layout.
        super(context, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuse keeps scrolling cheap; every field is set again below, so a recycled row carries
        // nothing over from its old product.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_product, parent, false);
        GetProductLsitResponse.Content product = getItem(position);
        ((TextView) view.findViewById(R.id.product_name)).setText(product.getPRODUCT_NAME());
        ((TextView) view.findViewById(R.id.product_price)).setText(
                "¥" + product.getPRICE() + "/" + StringUtils2.nullToEmpty(product.getPRODUCT_UNIT()));
        ((TextView) view.findViewById(R.id.product_place)).setText(StringUtils2.nullToEmpty(product.getPROVINCE())
                + StringUtils2.nullToEmpty(product.getCITY()) + StringUtils2.nullToEmpty(product.getAREA()));
        // The picture URL is built as on the detail screen: base URL, then uploadFile, then the
        // entry's path.
        Glide.with(getContext()).load(ApiConfig.BASE_URL + "uploadFile" + product.getPICTURE_PATH())
                .into((ImageView) view.findViewById(R.id.product_picture));
        return view;
    }
}
