/*
 * Fetches news articles of a category and one article's content over two POST endpoints. Each call
 * goes through create(Service.class) and then through the inherited check. Article content reuses
 * the message content request and response types, so it has the same reply shape as
 * MessageService.getMsgContent.
 */
package com.braterix.ucaplatform.api;

import com.braterix.ucaplatform.model.message.GetMsgContentRequest;
import com.braterix.ucaplatform.model.message.GetMsgContentResponse;
import com.braterix.ucaplatform.model.news.GetNewsListRequest;
import com.braterix.ucaplatform.model.news.GetNewsListResponse;

import retrofit.http.Body;
import retrofit.http.POST;
import rx.Observable;

/**
 * News articles of one category, and one article's content.
 */
public class NewsService extends BaseApi {
    private static final NewsService INSTANCE = new NewsService();

    public static NewsService getInstance() {
        return INSTANCE;
    }

    interface Service {
        @POST("news/list")
        Observable<GetNewsListResponse> getNewsList(@Body GetNewsListRequest request);

        /**
         * This endpoint is separate from message/content but takes and returns the message types.
         */
        @POST("news/content")
        Observable<GetMsgContentResponse> getNewsContent(@Body GetMsgContentRequest request);
    }

    public Observable<GetNewsListResponse> getNewsList(GetNewsListRequest request) {
        return check(create(Service.class).getNewsList(request));
    }

    public Observable<GetMsgContentResponse> getNewsContent(GetMsgContentRequest request) {
        return check(create(Service.class).getNewsContent(request));
    }
}
