/*
 * Group-buy list service that takes the same BaseListReq paging body and emits a
 * GroupBuyListRespon. It keeps one static proxy and calls checkNetStatus on each getService.
 */
package com.braterix.ucaplatform.net;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

public class FetchGroupListApi extends NetBase2 {
    protected static final FetchGroupList service = getRetrofit().create(FetchGroupList.class);

    public interface FetchGroupList {
        @POST("portal/tradingHall/fetchGroupBuyList.action")
        Observable<GroupBuyListRespon> toDo(@Body BaseListReq listReq);
    }

    public static FetchGroupList getService() {
        checkNetStatus();
        return service;
    }
}
