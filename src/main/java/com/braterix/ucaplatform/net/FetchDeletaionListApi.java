/*
 * Retrofit service for the entrust list: it posts a BaseListReq and emits a DelegationListRespon.
 * A single proxy is built at class load, and getService runs checkNetStatus before returning it.
 */
package com.braterix.ucaplatform.net;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

public class FetchDeletaionListApi extends NetBase2 {

    protected static final FetchDelegationList service = getRetrofit().create(FetchDelegationList.class);

    public interface FetchDelegationList {
        @POST("/portal/tradingHall/fetchEntrustList.action")
        Observable<DelegationListRespon> toDo(@Body BaseListReq listReq);
    }

    public static FetchDelegationList getService() {
        checkNetStatus();
        return service;
    }
}
