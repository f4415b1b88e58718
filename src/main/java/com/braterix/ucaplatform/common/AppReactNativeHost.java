/*
 * Sets up the app's React Native host with developer support turned off. Its package list holds a
 * single ReactPackage whose only view manager is AndroidImage, so that native view is the one this
 * host registers for the JavaScript side.
 */
package com.braterix.ucaplatform.common;

import android.app.Application;
import android.content.Context;

import com.braterix.ucaplatform.nativeview.AndroidImage;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * The app's React Native host: registers the native views the JavaScript side uses.
 */
public class AppReactNativeHost extends ReactNativeHost {
    private final Context context;

    public AppReactNativeHost(Application application, Context context) {
        super(application);
        this.context = context;
    }

    @Override
    public boolean getUseDeveloperSupport() {
        // Returning false turns off React Native's developer support for this host.
        return false;
    }

    @Override
    protected List<ReactPackage> getPackages() {
        // The list holds one anonymous package; adding native views means adding managers to the
        // list below or adding packages here.
        return Collections.<ReactPackage>singletonList(new ReactPackage() {
            @Override
            public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
                // Each call builds a new AndroidImage manager in an immutable one-element list.
                return Collections.<ViewManager>singletonList(new AndroidImage());
            }
        });
    }
}
