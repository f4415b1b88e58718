/*
 * Application entry point. It enables multidex and exposes static accessors for the context and
 * the instance, which are null until onCreate. It also holds the React Native host that
 * ReactFragment uses. onCreate prepares native loading, the API config, Fresco and the analytics
 * scenario, in that order.
 */
package com.braterix.ucaplatform.common;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.braterix.ucaplatform.api.ApiConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.soloader.SoLoader;
import com.umeng.analytics.MobclickAgent;

public class UcaApplication extends MultiDexApplication implements ReactApplication {
    /**
     * Assigned in onCreate, so callers running earlier see null.
     */
    private static Context appContext;
    private static UcaApplication instance;

    private final ReactNativeHost reactNativeHost = new AppReactNativeHost(this, this);

    public static Context getAppContext() {
        return appContext;
    }

    public static UcaApplication getInstance() {
        return instance;
    }

    public String getAppPackageName() {
        return getPackageName();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so classes in secondary dex files load before any other
        // code runs.
        MultiDex.install(this);
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // react-native
        SoLoader.init(this, false);

        appContext = getApplicationContext();
        instance = this;
        // Runs after instance and appContext are set, in case the config reads them.
        ApiConfig.init(this);

        // 使用默认配置
        Fresco.initialize(this);

        //友盟
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }
}
