package com.braterix.ucaplatform.net;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

public class FetchDeletaionListApi extends NetBase2 {

    protected static final FetchAuctionList service = getRetrofit().create(FetchAuctionList.class);

    /**
     * Has the same simple name as FetchAuctionListApi.FetchAuctionList but is a different type,
     * returning DelegationListRespon. Qualify it when importing.
     */
    public interface FetchAuctionList {
        @POST("/portal/tradingHall/fetchEntrustList.action")
        Observable<DelegationListRespon> toDo(@Body BaseListReq updateRequest);
    }

    public static FetchAuctionList getService() {
        checkNetStatus();
        return service;
    }
}
