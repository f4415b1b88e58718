/*
 * Posts a BiddingListReq page request and emits a BiddingListRespon through an RxJava Observable.
 * The shared proxy is created at class init, and getService calls checkNetStatus first.
 */
package com.braterix.ucaplatform.net;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

public class FetchAuctionListApi extends NetBase2 {

    protected static final FetchAuctionList service = getRetrofit().create(FetchAuctionList.class);

    public interface FetchAuctionList {
        @POST("portal/tradingHall/fetchAuctionList.action")
        Observable<BiddingListRespon> toDo(@Body BiddingListReq listReq);
    }

    public static FetchAuctionList getService() {
        checkNetStatus();
        return service;
    }
}
