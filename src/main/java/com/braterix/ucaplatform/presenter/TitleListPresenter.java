/*
 * Pages rows of one type into a list. loadData asks for page `page` of PAGE_SIZE rows of `type`,
 * appends the reply's rows to the shared rows list and refreshes the adapter, which draws each
 * row's title and date. The scroll listener calls loadData again for the next page once the last
 * row is on screen, no request is in flight and pages remain. Subclasses supply the request, how
 * to read the reply and the detail intent. `type` must be set and loadData called once before
 * scrolling can page, since totalPageSize stays 0 until a reply arrives.
 */
package com.braterix.ucaplatform.presenter;

import android.app.Activity;
import android.content.Intent;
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
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A list of titled, dated rows of one type, a page at a time (the list view's adapter and scroll
 * listener, bound in the layout); a row opens its detail.
 */
public abstract class TitleListPresenter<P, T> {
    /**
     * Rows asked for in each request, passed to request as pageSize.
     */
    private static final int PAGE_SIZE = 10;

    protected final Activity activity;
    public int type;
    private int page = 1;
    private int totalPageSize;
    /**
     * True from a request until its reply or error; while it is set, onScroll asks for no further
     * page.
     */
    private boolean loading;
    private final List<T> rows = new ArrayList<>();

    protected TitleListPresenter(Activity activity) {
        this.activity = activity;
    }

    protected abstract Observable<P> request(int type, int pageIndex, int pageSize);

    /** The total page count, or -1 when the reply has no data. */
    protected abstract int totalPages(P response);

    protected abstract List<T> content(P response);

    protected abstract String title(T row);

    protected abstract String date(T row);

    /**
     * The Intent that onItemClick starts for a tapped row.
     */
    protected abstract Intent detail(T row);

    public void loadData() {
        loading = true;
        request(type, page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<P>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        ((BaseActivty) activity).handleError(e);
                    }

                    @Override
                    public void onNext(P response) {
                        loading = false;
                        // A negative count marks a reply without data: then neither totalPageSize
                        // nor the rows change, though the adapter is still refreshed.
                        if (totalPages(response) >= 0) {
                            totalPageSize = totalPages(response);
                            if (content(response) != null) {
                                // Pages are appended, not replaced, so rows keeps every page
                                // loaded so far, in order.
                                rows.addAll(content(response));
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes rows directly, so it has to match the adapter's positions.
        activity.startActivity(detail(rows.get(position)));
    }

    public final AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int first, int visible, int total) {
            // Example: with 10 rows and 7 shown from the fourth (first 3), 3 + 7 >= 10; with page
            // 1 of totalPageSize 3 and no load running, page 2 is asked for. At page 3 the check
            // page < totalPageSize fails and paging stops. total > 0 keeps an empty list from
            // firing.
            if (total > 0 && first + visible >= total && !loading && page < totalPageSize) {
                page++;
                loadData();
            }
        }
    };

    public final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                // A recycled row view is reused as it is; only a fresh one is inflated.
                view = LayoutInflater.from(activity).inflate(R.layout.item_title, parent, false);
            }
            ((TextView) view.findViewById(R.id.title_text)).setText(title(rows.get(position)));
            ((TextView) view.findViewById(R.id.date_text)).setText(date(rows.get(position)));
            return view;
        }
    };
}
