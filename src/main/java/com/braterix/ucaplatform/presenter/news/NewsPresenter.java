package com.braterix.ucaplatform.presenter.news;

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
import com.braterix.ucaplatform.api.NewsService;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.model.news.GetNewsListRequest;
import com.braterix.ucaplatform.model.news.GetNewsListResponse;
import com.braterix.ucaplatform.view.news.NewAndNoticeDetialActivty;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The news of one category (type is its ID), a page at a time; a row opens the article.
 */
public class NewsPresenter {
    private static final int PAGE_SIZE = 10;

    private final Activity activity;
    public int type;
    private int page = 1;
    private int totalPageSize;
    private boolean loading;
    private final List<GetNewsListResponse.Content> news = new ArrayList<>();

    public NewsPresenter(Activity activity) {
        this.activity = activity;
    }

    public void loadData() {
        GetNewsListRequest request = new GetNewsListRequest();
        request.setType(type);
        request.setPageIndex(page);
        request.setPageSize(PAGE_SIZE);
        loading = true;
        NewsService.getInstance().getNewsList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetNewsListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        ((BaseActivty) activity).handleError(e);
                    }

                    @Override
                    public void onNext(GetNewsListResponse response) {
                        loading = false;
                        if (response.getData() != null) {
                            totalPageSize = response.getData().getTotalPageSize();
                            if (response.getData().getContent() != null) {
                                news.addAll(response.getData().getContent());
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, NewAndNoticeDetialActivty.class);
        intent.putExtra("id", news.get(position).getID());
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
            return news.size();
        }

        @Override
        public Object getItem(int position) {
            return news.get(position);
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
            ((TextView) view.findViewById(R.id.title_text)).setText(news.get(position).getTITLE());
            ((TextView) view.findViewById(R.id.date_text)).setText(news.get(position).getCREATETIME());
            return view;
        }
    };
}
