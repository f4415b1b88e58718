package com.braterix.ucaplatform.viewmodel.business;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.model.business.BusinessListRequest;
import com.braterix.ucaplatform.nativeactivity.adapter.TradeListAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A list of the trading hall (view/business): loads the first page with the current filters,
 * shows it through the adapter the layout binds, reloads on pull to refresh, and opens a row's
 * detail on a tap.
 */
public abstract class TradeListViewModel<T> implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {
    protected final FragmentActivity activity;
    public SwipeRefreshLayout refreshLayout;
    public final TradeListAdapter adapter = new TradeListAdapter();
    public String class1 = "";
    public String status = "";
    private final List<T> items = new ArrayList<>();

    TradeListViewModel(FragmentActivity activity) {
        this.activity = activity;
    }

    abstract Observable<List<T>> fetch(BusinessListRequest request);

    /** The row's title and two lines. */
    abstract String[] row(T item);

    abstract Intent detail(T item);

    BusinessListRequest request() {
        BusinessListRequest request = new BusinessListRequest();
        request.setClass1(class1);
        request.setStatus(status);
        return request;
    }

    public void loadData() {
        fetch(request()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<T>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        stopRefreshing();
                        ((BaseActivty) activity).handleError(e);
                    }

                    @Override
                    public void onNext(List<T> list) {
                        stopRefreshing();
                        items.clear();
                        List<String[]> rows = new ArrayList<>();
                        if (list != null) {
                            items.addAll(list);
                            for (T item : list) {
                                rows.add(row(item));
                            }
                        }
                        adapter.setRows(rows);
                    }
                });
    }

    private void stopRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.startActivity(detail(items.get(position)));
    }
}
