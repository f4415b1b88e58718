/*
 * Retrofit service that posts a FetchReq name to the fetch endpoint. The proxy is built once from
 * NetBase2's Retrofit, and getService calls checkNetStatus before returning it.
 */
package com.braterix.ucaplatform.net;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

public class FetchApi extends NetBase2 {

    protected static final Fetch service = getRetrofit().create(Fetch.class);

    public interface Fetch {
        @POST("portal/data/value/fetch.action")
        Observable<FechResponse> toDo(@Body FetchReq fetchReq);
    }

    public static Fetch getService() {
        checkNetStatus();
        return service;
    }
}
