package com.braterix.ucaplatform.nativeactivity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.nativeactivity.adapter.TradeListAdapter;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A tab of TradingActivity: one portal list, from its first page each time the view is made (so
 * also when the hall's pull to refresh sets the pager up again), the next page when it is scrolled
 * to its end; a row opens its detail.
 */
abstract class TradeListFrag<P, T> extends Fragment implements AdapterView.OnItemClickListener, TradeListAdapter.Pager<T> {
    /** The rows a page holds, as BaseListReq and BiddingListReq ask. */
    private static final int PAGE_SIZE = 20;

    private final TradeListAdapter<T> adapter = new TradeListAdapter<>(this);

    /** The reply for page pageNo. */
    abstract Observable<P> fetch(int pageNo);

    /** The reply's rows, or null when its code is not "200". */
    abstract List<T> items(P reply);

    /** The number of rows of all pages. */
    abstract int recordCount(P reply);

    abstract Intent detail(T item);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_list, container, false);
        ListView listView = view.findViewById(R.id.list_view);
        listView.setEmptyView(view.findViewById(R.id.empty_view));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(adapter);
        adapter.load(1);
        return view;
    }

    @Override
    public void load(final int pageNo) {
        fetch(pageNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<P>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("Throwable", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(P reply) {
                        List<T> list = items(reply);
                        if (list != null) {
                            adapter.setPage(pageNo, (recordCount(reply) + PAGE_SIZE - 1) / PAGE_SIZE, list);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        startActivity(detail(adapter.getItem(position)));
    }
}
