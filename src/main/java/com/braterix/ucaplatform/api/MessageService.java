/*
 * Fetches a user's message list and one message's content over two POST endpoints. Each public
 * method gets a Service implementation from the inherited create and calls the Service method with
 * the same name and types. It then wraps the Observable in the inherited check.
 */
package com.braterix.ucaplatform.api;

import com.braterix.ucaplatform.model.message.GetMsgContentRequest;
import com.braterix.ucaplatform.model.message.GetMsgContentResponse;
import com.braterix.ucaplatform.model.message.GetMsgListRequest;
import com.braterix.ucaplatform.model.message.GetMsgListResponse;

import retrofit.http.Body;
import retrofit.http.POST;
import rx.Observable;

/**
 * The user's messages of one type, and one message's content.
 */
public class MessageService extends BaseApi {
    private static final MessageService INSTANCE = new MessageService();

    public static MessageService getInstance() {
        return INSTANCE;
    }

    interface Service {
        @POST("message/list")
        Observable<GetMsgListResponse> getMsgList(@Body GetMsgListRequest request);

        /**
         * This request and reply pair is the same one NewsService uses for article content.
         */
        @POST("message/content")
        Observable<GetMsgContentResponse> getMsgContent(@Body GetMsgContentRequest request);
    }

    public Observable<GetMsgListResponse> getMsgList(GetMsgListRequest request) {
        return check(create(Service.class).getMsgList(request));
    }

    /**
     * Each call asks create for the Service again rather than keeping one in a field.
     */
    public Observable<GetMsgContentResponse> getMsgContent(GetMsgContentRequest request) {
        return check(create(Service.class).getMsgContent(request));
    }
}
