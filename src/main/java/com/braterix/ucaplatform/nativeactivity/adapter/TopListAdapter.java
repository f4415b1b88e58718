/*
 * Binds a list of order records to item_top_list rows. Each row shows the caller's icon, the
 * product name, the quantity followed by its unit, the recipient city and the order time. The
 * adapter keeps the caller's list itself rather than a copy, so rows follow that list.
 */
package com.braterix.ucaplatform.nativeactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.net.FetchOrderListRespon;

import java.text.NumberFormat;
import java.util.List;

/**
 * Rows of one of the trading hall's top lists: the list's icon, the product, the quantity with its
 * unit, the destination city and the order time.
 */
public class TopListAdapter extends BaseAdapter {
    private final Context context;
    private final List<FetchOrderListRespon.Data> list;
    /**
     * A single drawable is used for every row, so all rows of one list share the same icon.
     */
    private final int iconRes;

    public TopListAdapter(Context context, List<FetchOrderListRespon.Data> list, int iconRes) {
        this.context = context;
        this.list = list;
        this.iconRes = iconRes;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position also serves as the ID, so an item's ID changes when rows before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is given, and every field is set again below, so no
        // text from its earlier item remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_top_list, parent, false);
        }
        // NumberFormat follows the default locale, so in a locale with comma grouping a quantity
        // of 1234.5 shows as 1,234.5, with the unit appended directly and no space.
        FetchOrderListRespon.Data data = list.get(position);
        ((ImageView) convertView.findViewById(R.id.top_icon)).setImageResource(iconRes);
        ((TextView) convertView.findViewById(R.id.top_product)).setText(data.getProductName());
        ((TextView) convertView.findViewById(R.id.top_quantity)).setText(
                NumberFormat.getInstance().format(data.getProductQty()) + data.getProductUnit());
        ((TextView) convertView.findViewById(R.id.top_city)).setText(data.getRecipientCityName());
        ((TextView) convertView.findViewById(R.id.top_time)).setText(data.getOrderTime());
        return convertView;
    }
}
