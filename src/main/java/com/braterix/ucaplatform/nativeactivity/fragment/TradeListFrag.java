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

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A tab of TradingActivity: the first page of one portal list, loaded each time the view is made
 * (so also when the hall's pull to refresh sets the pager up again); a row opens its detail.
 */
abstract class TradeListFrag<T> extends Fragment implements AdapterView.OnItemClickListener {
    private final List<T> items = new ArrayList<>();
    private final TradeListAdapter adapter = new TradeListAdapter();

    /** The rows of page pageNo, or null when the reply's code is not "200". */
    abstract Observable<List<T>> fetch(int pageNo);

    /** The row's title and two lines. */
    abstract String[] row(T item);

    abstract Intent detail(T item);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_list, container, false);
        ListView listView = (ListView) view.findViewById(R.id.list_view);
        listView.setEmptyView(view.findViewById(R.id.empty_view));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        fetch(1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<T>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("Throwable", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(List<T> list) {
                        if (list != null) {
                            items.clear();
                            items.addAll(list);
                            List<String[]> rows = new ArrayList<>();
                            for (T item : list) {
                                rows.add(row(item));
                            }
                            adapter.setRows(rows);
                        }
                    }
                });
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        startActivity(detail(items.get(position)));
    }
}
