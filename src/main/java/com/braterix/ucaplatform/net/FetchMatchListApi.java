/*
 * Match list service: it posts a BaseListReq and returns a MatchListRespon as an Observable, which
 * under Retrofit sends the request only when subscribed. getService runs checkNetStatus first.
 */
package com.braterix.ucaplatform.net;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

/**
 * 说明：撮合列表
 */

public class FetchMatchListApi extends NetBase2 {
    protected static final FetchMatchList service = getRetrofit().create(FetchMatchList.class);

    public interface FetchMatchList {
        @POST("portal/tradingHall/fetchBrokeredRequireList.action")
        Observable<MatchListRespon> toDo(@Body BaseListReq listReq);
    }

    public static FetchMatchList getService() {
        checkNetStatus();
        return service;
    }
}
