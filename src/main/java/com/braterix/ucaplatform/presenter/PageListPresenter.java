package com.braterix.ucaplatform.presenter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

/**
 * A paged list of the user's records: the list view's adapter (bound in the layout), which loads
 * the next page when the list is scrolled to its end and opens a row's detail when it is tapped.
 */
public abstract class PageListPresenter<P, T> extends BaseAdapter
        implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
    protected static final int PAGE_SIZE = 10;

    protected final Activity activity;
    private final List<T> items = new ArrayList<>();
    /** The next page to load, from 1. */
    private int page = 1;
    private int totalPageSize;
    private boolean loading;
    /** Counts the refreshes, so that a reply to a request made before one is dropped. */
    private int generation;

    protected PageListPresenter(Activity activity) {
        this.activity = activity;
    }

    protected abstract Observable<P> request(int pageIndex, int pageSize);

    /** The rows of the reply; null when it has none. */
    protected abstract List<T> rows(P reply);

    protected abstract int totalPages(P reply);

    /** Title, detail and extra line of a row. */
    protected abstract String[] texts(T item);

    protected abstract void open(T item);

    public void loadData() {
        if (loading) {
            return;
        }
        loading = true;
        final int requestGeneration = generation;
        ((BaseActivty) activity).showProgress();
        request(page, PAGE_SIZE).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<P>() {
                    @Override
                    public void call(P reply) {
                        if (requestGeneration != generation) {
                            return;
                        }
                        loading = false;
                        ((BaseActivty) activity).dismissProgress();
                        List<T> rows = rows(reply);
                        if (rows != null) {
                            items.addAll(rows);
                        }
                        totalPageSize = totalPages(reply);
                        page++;
                        notifyDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        if (requestGeneration == generation) {
                            loading = false;
                            ((BaseActivty) activity).handleError(e);
                        }
                    }
                });
    }

    /** Loads again from the first page, after a filter changed. */
    public void refresh() {
        generation++;
        loading = false;
        page = 1;
        items.clear();
        notifyDataSetChanged();
        loadData();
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
        View row = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.order_list_row, parent, false);
        String[] texts = texts(items.get(position));
        ((TextView) row.findViewById(R.id.row_title)).setText(texts[0]);
        ((TextView) row.findViewById(R.id.row_detail)).setText(texts[1]);
        ((TextView) row.findViewById(R.id.row_extra)).setText(texts[2]);
        return row;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        open(items.get(position));
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && page <= totalPageSize) {
            loadData();
        }
    }
}
