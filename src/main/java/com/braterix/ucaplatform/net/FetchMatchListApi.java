package com.braterix.ucaplatform.net;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

/**
 * 说明：撮合列表
 */

public class FetchMatchListApi extends NetBase2 {
    protected static final FetchAuctionList service = getRetrofit().create(FetchAuctionList.class);

    /**
     * Yet another nested interface named FetchAuctionList. This one returns MatchListRespon.
     */
    public interface FetchAuctionList {
        @POST("portal/tradingHall/fetchBrokeredRequireList.action")
        Observable<MatchListRespon> toDo(@Body BaseListReq updateRequest);
    }

    public static FetchAuctionList getService() {
        checkNetStatus();
        return service;
    }
}
