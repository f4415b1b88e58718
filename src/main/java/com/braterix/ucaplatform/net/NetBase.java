/*
 * Builds the shared Retrofit client for the admin server on first use, with Gson conversion and
 * RxJava call adapters. It also offers a connectivity check that warns the user with a toast.
 * NetBase2 keeps its own client, made by the same build method.
 */
package com.braterix.ucaplatform.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.braterix.ucaplatform.common.UcaApplication;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

/**
 * Retrofit on the admin server (UrlContent.URL), for the net/ APIs.
 */
public class NetBase {
    private static Retrofit retrofit;

    /**
     * Synchronized, so two threads asking at once still build only one client; later calls return
     * the cached one.
     */
    protected static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = build(UrlContent.URL);
        }
        return retrofit;
    }

    /**
     * Package-private, so NetBase2 can build a client for its own base URL with the same converter
     * and call adapter.
     */
    static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /** Tells the user when there is no network; the call is made all the same. */
    protected static void checkNetStatus() {
        // Uses the application context, so the check does not need an activity.
        Context context = UcaApplication.getAppContext();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and that case is treated
        // like a network that is present but not connected.
        if (info == null || !info.isConnected()) {
            Toast.makeText(context, "网络不可用，请检查网络", Toast.LENGTH_SHORT).show();
        }
    }
}
