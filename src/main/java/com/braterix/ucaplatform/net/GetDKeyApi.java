/*
 * Retrofit service that posts a GetDKeyRequest with a parent dkey and emits the child entries as a
 * GetDKeyResponse. The proxy is built once at class init, and getService calls checkNetStatus.
 */
package com.braterix.ucaplatform.net;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

/**
 * 说明：获取二级的DKEY
 */

public class GetDKeyApi extends NetBase2 {

    protected static final GetDKey service = getRetrofit().create(GetDKey.class);

    public interface GetDKey {
        @POST("dictionary/fetchListByParentDkey.action")
        Observable<GetDKeyResponse> toDo(@Body GetDKeyRequest request);
    }

    public static GetDKey getService() {
        checkNetStatus();
        return service;
    }
}
