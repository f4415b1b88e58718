/*
 * Draws the demand rows from a list it shares with DemandListViewModel. That view model adds to
 * the list and calls notifyDataSetChanged, while this adapter only reads it. Each row shows the
 * demand code, its status name, the remark, the expected price and the creation date.
 */
package com.braterix.ucaplatform.viewmodel.demand;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.model.demand.GetDemandResponse;

import java.util.List;

/**
 * Rows of the demand list: code and status, remark, expected price and date.
 */
public class DemandListAdapter extends BaseAdapter {
    private final Context context;
    private final List<GetDemandResponse.Content> demands;

    /**
     * Package-private; DemandListViewModel in this package builds it with the list that it fills.
     */
    DemandListAdapter(Context context, List<GetDemandResponse.Content> demands) {
        this.context = context;
        this.demands = demands;
    }

    /** 0 草稿, 1 发布中, 2 待审核, 3 已完成 */
    public static String statusText(String status) {
        // Index i names the status code written as i.
        String[] names = {"草稿", "发布中", "待审核", "已完成"};
        for (int i = 0; i < names.length; i++) {
            // Compares String.valueOf(i) with status, so a null or unknown code falls through. For
            // example, "2" gives 待审核.
            if (String.valueOf(i).equals(status)) {
                return names[i];
            }
        }
        // Any code other than "0" to "3" shows as blank.
        return "";
    }

    @Override
    public int getCount() {
        return demands.size();
    }

    @Override
    public Object getItem(int position) {
        return demands.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates only when there is no recycled row to reuse.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_demand, parent, false);
        }
        GetDemandResponse.Content demand = demands.get(position);
        ((TextView) view.findViewById(R.id.code_text)).setText(demand.getREQUIRE_CODE());
        ((TextView) view.findViewById(R.id.status_text)).setText(statusText(demand.getSTATUS()));
        ((TextView) view.findViewById(R.id.remark_text)).setText(demand.getREMARK());
        ((TextView) view.findViewById(R.id.price_text)).setText(
                demand.getEXP_PRICE() == null ? "" : "期望价格：" + demand.getEXP_PRICE());
        ((TextView) view.findViewById(R.id.date_text)).setText(
                DateFormat.format("yyyy-MM-dd", demand.getCREATETIME()));
        // The recycled view gets every field set above, so no text from an earlier row stays.
        return view;
    }
}
