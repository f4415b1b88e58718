/*
 * Retrofit service for the version-update check. The proxy is built once at class load from
 * NetBase's Retrofit, and getService runs checkNetStatus before each hand-out.
 */
package com.braterix.ucaplatform.net;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

/**
 * 说明：检查版本更新
 */

public class CheckUpdateApi extends NetBase {
    protected static final CheckUpdate service = getRetrofit().create(CheckUpdate.class);

    public interface CheckUpdate {
        @POST("appUser/versionUpdate")
        Observable<CheckUpdateRosponse> toDo(@Body CheckUpdateRequest updateRequest);
    }

    public static CheckUpdate getService() {
        checkNetStatus();
        return service;
    }
}
