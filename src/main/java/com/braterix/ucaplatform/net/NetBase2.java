package com.braterix.ucaplatform.net;

import retrofit.Retrofit;

/**
 * Retrofit on the portal server (UrlContent.URL_2), for the trading-hall APIs.
 */
public class NetBase2 extends NetBase {
    private static Retrofit retrofit;

    protected static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = build(UrlContent.URL_2);
        }
        return retrofit;
    }
}
