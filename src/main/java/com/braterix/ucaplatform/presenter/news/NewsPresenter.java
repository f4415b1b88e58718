/*
 * Supplies the news-specific hooks of TitleListPresenter. These cover how to request one page of a
 * category, how to read the page count and the rows from a reply, the title and date shown for
 * each row, and the intent that opens an article.
 */
package com.braterix.ucaplatform.presenter.news;

import android.app.Activity;
import android.content.Intent;

import com.braterix.ucaplatform.api.NewsService;
import com.braterix.ucaplatform.model.news.GetNewsListRequest;
import com.braterix.ucaplatform.model.news.GetNewsListResponse;
import com.braterix.ucaplatform.presenter.TitleListPresenter;
import com.braterix.ucaplatform.view.news.NewAndNoticeDetialActivty;

import java.util.List;

import rx.Observable;

/**
 * The news of one category (type is its ID), a page at a time; a row opens the article.
 */
public class NewsPresenter extends TitleListPresenter<GetNewsListResponse, GetNewsListResponse.Content> {
    public NewsPresenter(Activity activity) {
        super(activity);
    }

    @Override
    protected Observable<GetNewsListResponse> request(int type, int pageIndex, int pageSize) {
        GetNewsListRequest request = new GetNewsListRequest();
        request.setType(type);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        return NewsService.getInstance().getNewsList(request);
    }

    @Override
    protected int totalPages(GetNewsListResponse response) {
        // Returns -1 when the reply has no data, the same convention the message list uses.
        return response.getData() == null ? -1 : response.getData().getTotalPageSize();
    }

    @Override
    protected List<GetNewsListResponse.Content> content(GetNewsListResponse response) {
        return response.getData().getContent();
    }

    @Override
    protected String title(GetNewsListResponse.Content row) {
        return row.getTITLE();
    }

    @Override
    protected String date(GetNewsListResponse.Content row) {
        return row.getCREATETIME();
    }

    @Override
    protected Intent detail(GetNewsListResponse.Content row) {
        // Only the id is passed; unlike the message detail, NewAndNoticeDetialActivty gets no
        // title extra.
        return new Intent(activity, NewAndNoticeDetialActivty.class).putExtra("id", row.getID());
    }
}
