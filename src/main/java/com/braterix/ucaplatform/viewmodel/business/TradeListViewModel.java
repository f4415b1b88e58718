package com.braterix.ucaplatform.viewmodel.business;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.model.business.BusinessListRequest;
import com.braterix.ucaplatform.nativeactivity.adapter.TradeListAdapter;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A list of the trading hall (view/business): loads the first page with the current filters and
 * the next one when the list is scrolled to its end, shows them through the adapter the layout
 * binds, reloads from the first page on pull to refresh, and opens a row's detail on a tap.
 */
public abstract class TradeListViewModel<P, T> implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, TradeListAdapter.Pager<T> {
    protected final FragmentActivity activity;
    public SwipeRefreshLayout refreshLayout;
    public final TradeListAdapter<T> adapter = new TradeListAdapter<>(this);
    public String class1 = "";
    public String status = "";

    TradeListViewModel(FragmentActivity activity) {
        this.activity = activity;
    }

    abstract Observable<P> fetch(BusinessListRequest request);

    abstract List<T> items(P reply);

    abstract int totalPages(P reply);

    abstract Intent detail(T item);

    BusinessListRequest request() {
        BusinessListRequest request = new BusinessListRequest();
        request.setClass1(class1);
        request.setStatus(status);
        return request;
    }

    /** Loads the list again from its first page. */
    public void loadData() {
        adapter.load(1);
    }

    @Override
    public void load(final int pageNo) {
        BusinessListRequest request = request();
        request.setPageNo(pageNo);
        fetch(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<P>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        stopRefreshing();
                        ((BaseActivty) activity).handleError(e);
                    }

                    @Override
                    public void onNext(P reply) {
                        stopRefreshing();
                        adapter.setPage(pageNo, totalPages(reply), items(reply));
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
        activity.startActivity(detail(adapter.getItem(position)));
    }
}
