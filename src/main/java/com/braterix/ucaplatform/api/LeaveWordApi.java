/*
 * Lists the user's messages and posts a new one over two POST endpoints, each made through
 * BaseApi.create and checked, so only replies with code "200" reach onNext.
 */
package com.braterix.ucaplatform.api;

import com.braterix.ucaplatform.model.person.GetLeaveMsgListRequest;
import com.braterix.ucaplatform.model.person.GetLeaveMsgListResponse;
import com.braterix.ucaplatform.model.person.NewLeaveMsgRequest;
import com.braterix.ucaplatform.model.person.NewLeaveMsgResponse;

import retrofit.http.Body;
import retrofit.http.POST;
import rx.Observable;

/**
 * The user's left messages and the platform's replies.
 */
public class LeaveWordApi extends BaseApi {
    private static final LeaveWordApi INSTANCE = new LeaveWordApi();

    public static LeaveWordApi getInstance() {
        return INSTANCE;
    }

    interface Service {
        @POST("leaveWord/list")
        Observable<GetLeaveMsgListResponse> getLeaveMsgList(@Body GetLeaveMsgListRequest request);

        @POST("leaveWord/add")
        Observable<NewLeaveMsgResponse> newLeaveMsg(@Body NewLeaveMsgRequest request);
    }

    public Observable<GetLeaveMsgListResponse> getLeaveMsgList(GetLeaveMsgListRequest request) {
        return check(create(Service.class).getLeaveMsgList(request));
    }

    /**
     * A failed post arrives as onError carrying msg, or a fixed fallback text when the server
     * sends none; resubscribing sends the message again.
     */
    public Observable<NewLeaveMsgResponse> newLeaveMsg(NewLeaveMsgRequest request) {
        return check(create(Service.class).newLeaveMsg(request));
    }
}
