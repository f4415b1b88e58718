/*
 * Pages through the user's demands. loadData asks for page number page with PAGE_SIZE rows,
 * sending the user id and whether the user is qualified as a corporate user. It appends the answer
 * to demands, the list the adapter draws. The scroll listener raises page and loads again when the
 * last row comes into view, no request is running and the server's page count allows more. A
 * caller wanting a full reload sets isRefresh and page before loadData, so the next answer
 * replaces the list.
 */
package com.braterix.ucaplatform.viewmodel.demand;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.braterix.ucaplatform.api.DemandApi;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.model.demand.GetDemandRequest;
import com.braterix.ucaplatform.model.demand.GetDemandResponse;
import com.braterix.ucaplatform.view.demand.DemandDetialActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The user's demands, a page at a time: the next page loads when the list is scrolled to its end.
 */
public class DemandListViewModel {
    private static final int PAGE_SIZE = 10;

    private final Activity activity;
    /**
     * One-based page index sent with the next request; public so a reload can reset it.
     */
    public int page = 1;
    /** The next answer replaces the list instead of adding to it. */
    public boolean isRefresh;
    /**
     * Page count from the last answer. It is 0 until one arrives, which keeps scrolling from
     * asking for page 2 before page 1 is in.
     */
    private int totalPageSize;
    /**
     * True while a request runs, so onScroll, which fires many times during one scroll, starts no
     * second request.
     */
    private boolean loading;
    private final List<GetDemandResponse.Content> demands = new ArrayList<>();
    public final DemandListAdapter adapter;

    public DemandListViewModel(Activity activity) {
        this.activity = activity;
        // The adapter holds this same list object, so changes to demands show after
        // notifyDataSetChanged.
        adapter = new DemandListAdapter(activity, demands);
    }

    public void loadData() {
        GetDemandRequest request = new GetDemandRequest();
        request.setId(UserUtils.getUserId());
        // "1" for a qualified user, "0" for any other.
        request.setIscorporateuser(UserUtils.isQualified() ? "1" : "0");
        request.setPageIndex(page);
        request.setPageSize(PAGE_SIZE);
        loading = true;
        DemandApi.getInstance().getDemandList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetDemandResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Cleared on failure too, so a later scroll can start a request. The cast
                        // on the next line requires the activity passed in to be a BaseActivty.
                        loading = false;
                        ((BaseActivty) activity).handleError(e);
                    }

                    @Override
                    public void onNext(GetDemandResponse response) {
                        loading = false;
                        // Only the first answer after the flag is set replaces the list, because
                        // that answer clears it.
                        if (isRefresh) {
                            demands.clear();
                            isRefresh = false;
                        }
                        if (response.getData() != null) {
                            // Taken from each answer, so paging stops at the server's current
                            // count.
                            totalPageSize = response.getData().getTotalPageSize();
                            if (response.getData().getContent() != null) {
                                demands.addAll(response.getData().getContent());
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, DemandDetialActivity.class);
        // Code and id are the two keys the detail request sends.
        intent.putExtra("code", demands.get(position).getREQUIRE_CODE());
        intent.putExtra("id", demands.get(position).getID());
        activity.startActivity(intent);
    }

    public final AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int first, int visible, int total) {
            // For example, with 10 rows loaded, first visible row 4 and 6 rows visible, 4 + 6
            // reaches 10. If page is 1 of 3 pages, page becomes 2. total > 0 keeps an empty list
            // from triggering a load.
            if (total > 0 && first + visible >= total && !loading && page < totalPageSize) {
                page++;
                loadData();
            }
        }
    };
}
