package com.braterix.ucaplatform.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.braterix.ucaplatform.net.UrlContent;

/**
 * The server the app talks to: two environments, the one in use stored for the next start.
 * The release server's address is UrlContent.URL (the uca.server setting, when set).
 */
public class ApiConfig {
    private static final String PREFS = "api_config";
    private static final String KEY_ENV = "env";

    public static final String RELEASE_ENV = UrlContent.URL;
    public static final String TEST_ENV = "https://test.platform.example/";

    public static String BASE_URL = RELEASE_ENV;
    public static String currentEnv = RELEASE_ENV;
    public static String otherEnv = TEST_ENV;

    /** Reads the environment stored by the last switch; called when the app starts. */
    public static void init(Context context) {
        apply(prefs(context).getString(KEY_ENV, RELEASE_ENV));
    }

    public static void switchEnv(Context context, String env) {
        prefs(context).edit().putString(KEY_ENV, env).apply();
        apply(env);
    }

    private static void apply(String env) {
        currentEnv = TEST_ENV.equals(env) ? TEST_ENV : RELEASE_ENV;
        otherEnv = TEST_ENV.equals(env) ? RELEASE_ENV : TEST_ENV;
        BASE_URL = currentEnv;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
