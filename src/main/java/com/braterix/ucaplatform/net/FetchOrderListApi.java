/*
 * Order list service whose body is FetchOrderListReq rather than the paging BaseListReq, so it
 * carries no pageNo. The static proxy is built once, and getService calls checkNetStatus.
 */
package com.braterix.ucaplatform.net;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

public class FetchOrderListApi extends NetBase2 {
    protected static final FetchOrderList service = getRetrofit().create(FetchOrderList.class);

    public interface FetchOrderList {
        @POST("portal/tradingHall/fetchOrderList.action")
        Observable<FetchOrderListRespon> toDo(@Body FetchOrderListReq listReq);
    }

    public static FetchOrderList getService() {
        checkNetStatus();
        return service;
    }
}
