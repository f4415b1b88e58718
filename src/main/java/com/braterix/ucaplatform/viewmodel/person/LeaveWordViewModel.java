/*
 * Lists the user's left messages with their replies, one page at a time. loadData asks for page
 * number page with PAGE_SIZE rows. When refresh is set it clears messages before adding the
 * answer, and LeaveWordAdapter draws messages. The scroll listener raises page, turns refresh off
 * and loads again when the last row shows, no request runs and pages remain. refresh stays set
 * after an answer, so a caller wanting a replacing reload sets page and refresh before loadData,
 * and the first scroll load turns it off.
 */
package com.braterix.ucaplatform.viewmodel.person;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.api.LeaveWordApi;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.model.person.GetLeaveMsgListRequest;
import com.braterix.ucaplatform.model.person.GetLeaveMsgListResponse;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The user's left messages with the replies, a page at a time: page 1 with refresh replaces the
 * list, scrolling to its end loads the next page.
 */
public class LeaveWordViewModel {
    private static final int PAGE_SIZE = 10;

    /**
     * One-based index of the page asked for next; a caller resets it for a reload.
     */
    public int page = 1;
    /**
     * While true, every answer replaces the list; the scroll listener clears it so later pages
     * append.
     */
    public boolean refresh;
    /**
     * 0 until the first answer, so no scroll load runs before then.
     */
    private int totalPageSize;
    /**
     * Set while a request runs, so the many onScroll calls of one fling send no more requests.
     */
    private boolean loading;

    private final BaseActivty activity;
    private final List<GetLeaveMsgListResponse.Content> messages = new ArrayList<>();
    public final LeaveWordAdapter adapter = new LeaveWordAdapter();

    public final AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // For example, with 20 rows loaded, first visible row 15 and 5 rows visible, 15 + 5
            // reaches 20. If the last answer reported 3 pages and page is 2, page 3 is asked for.
            if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                    && !loading && page < totalPageSize) {
                page++;
                // Cleared so the next page is added after the rows already shown instead of
                // replacing them.
                refresh = false;
                loadData();
            }
        }
    };

    public LeaveWordViewModel(BaseActivty activity) {
        this.activity = activity;
    }

    public void loadData() {
        GetLeaveMsgListRequest request = new GetLeaveMsgListRequest();
        request.setPageIndex(page);
        request.setPageSize(PAGE_SIZE);
        loading = true;
        LeaveWordApi.getInstance().getLeaveMsgList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetLeaveMsgListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Cleared on failure too, so a later scroll can start a request.
                        loading = false;
                        activity.handleError(e);
                    }

                    @Override
                    public void onNext(GetLeaveMsgListResponse response) {
                        loading = false;
                        if (refresh) {
                            // The list is cleared only when the answer arrives, so the old rows
                            // stay visible during the request.
                            messages.clear();
                        }
                        if (response.getData() != null) {
                            // The page count is taken from each answer that has data.
                            totalPageSize = response.getData().getTotalPageSize();
                            if (response.getData().getContent() != null) {
                                messages.addAll(response.getData().getContent());
                            }
                        }
                        // Notifies after every answer, including one with no data, so the cleared
                        // list is redrawn.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    public class LeaveWordAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public GetLeaveMsgListResponse.Content getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when the ListView gives one.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(activity).inflate(R.layout.leave_word_item, parent, false);
            // The reply line shows 暂无回复 when the reply is empty, or the reply text after the 回复：
            // prefix otherwise.
            GetLeaveMsgListResponse.Content message = getItem(position);
            ((TextView) view.findViewById(R.id.leave_title)).setText(message.getLEAVE_TITLE());
            ((TextView) view.findViewById(R.id.leave_time)).setText(message.getCREATETIME());
            ((TextView) view.findViewById(R.id.leave_content)).setText(message.getLEAVE_CONTENT());
            ((TextView) view.findViewById(R.id.leave_reply)).setText(StringUtils2.isEmpty(message.getREPLAY())
                    ? "暂无回复" : "回复：" + message.getREPLAY());
            return view;
        }
    }
}
