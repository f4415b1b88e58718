package com.braterix.ucaplatform.presenter.message;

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
import com.braterix.ucaplatform.api.MessageService;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.model.message.GetMsgListRequest;
import com.braterix.ucaplatform.model.message.GetMsgListResponse;
import com.braterix.ucaplatform.view.message.MessageDetialActivty;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The user's messages of one type (0 to 5), a page at a time; a row opens the message.
 */
public class MessagePresenter {
    private static final int PAGE_SIZE = 10;

    private final Activity activity;
    public int type;
    private int page = 1;
    private int totalPageSize;
    private boolean loading;
    private final List<GetMsgListResponse.Content> messages = new ArrayList<>();

    public MessagePresenter(Activity activity) {
        this.activity = activity;
    }

    public void loadData() {
        GetMsgListRequest request = new GetMsgListRequest();
        request.setType(type);
        request.setPageIndex(page);
        request.setPageSize(PAGE_SIZE);
        loading = true;
        MessageService.getInstance().getMsgList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsgListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        ((BaseActivty) activity).handleError(e);
                    }

                    @Override
                    public void onNext(GetMsgListResponse response) {
                        loading = false;
                        if (response.getData() != null) {
                            totalPageSize = response.getData().getTotalPageSize();
                            if (response.getData().getContent() != null) {
                                messages.addAll(response.getData().getContent());
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, MessageDetialActivty.class);
        intent.putExtra("id", messages.get(position).getID());
        intent.putExtra("title", messages.get(position).getTITLE());
        activity.startActivity(intent);
    }

    public final AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int first, int visible, int total) {
            if (total > 0 && first + visible >= total && !loading && page < totalPageSize) {
                page++;
                loadData();
            }
        }
    };

    public final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(activity).inflate(R.layout.item_title, parent, false);
            }
            ((TextView) view.findViewById(R.id.title_text)).setText(messages.get(position).getTITLE());
            ((TextView) view.findViewById(R.id.date_text)).setText(messages.get(position).getCREATETIME());
            return view;
        }
    };
}
