package com.braterix.ucaplatform.nativeactivity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.braterix.ucaplatform.R;

/**
 * Rows of the trading-hall lists (both halls): a title and two lines of text each, a page at a time.
 * As the list's scroll listener it has the next page loaded when the list is scrolled to its end,
 * up to the last page.
 */
public class TradeListAdapter<T> extends BaseAdapter implements AbsListView.OnScrollListener {
    /** Loads a page of the list, from 1, and hands it to setPage; gives an item's row. */
    public interface Pager<T> {
        void load(int pageNo);

        /** The row's title and two lines. */
        String[] row(T item);
    }

    private final Pager<T> pager;
    private final List<T> items = new ArrayList<>();
    /** The page asked for last, the page shown last, and the list's page count. */
    private int requested;
    private int page;
    private int totalPages;

    public TradeListAdapter(Pager<T> pager) {
        this.pager = pager;
    }

    /** Loads page pageNo; page 1 starts the list again. */
    public void load(int pageNo) {
        requested = pageNo;
        pager.load(pageNo);
    }

    /**
     * Shows page pageNo of totalPages: page 1 replaces the list, a later page goes below it. A reply
     * for a page asked for before the last request is dropped.
     */
    public void setPage(int pageNo, int totalPages, List<T> items) {
        if (pageNo != requested) {
            return;
        }
        page = pageNo;
        this.totalPages = totalPages;
        if (pageNo == 1) {
            this.items.clear();
        }
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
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
        String[] row = pager.row(items.get(position));
        ((TextView) convertView.findViewById(R.id.trade_title)).setText(row[0]);
        ((TextView) convertView.findViewById(R.id.trade_line1)).setText(row[1]);
        ((TextView) convertView.findViewById(R.id.trade_line2)).setText(row[2]);
        return convertView;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && page == requested && page < totalPages) {
            load(page + 1);
        }
    }
}
