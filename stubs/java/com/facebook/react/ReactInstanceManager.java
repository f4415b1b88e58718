// Stand-in for React Native's ReactInstanceManager: keeps the app's packages and hands out their view
// managers. There is no JavaScript engine behind it.
package com.facebook.react;

import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
    private final Context context;
    private final List<ReactPackage> packages;

    ReactInstanceManager(Context context, List<ReactPackage> packages) {
        this.context = context;
        this.packages = packages;
    }

    public List<ViewManager> createAllViewManagers(ReactApplicationContext reactContext) {
        List<ViewManager> managers = new ArrayList<>();
        for (ReactPackage reactPackage : packages) {
            managers.addAll(reactPackage.createViewManagers(reactContext));
        }
        return managers;
    }

    public ReactApplicationContext getCurrentReactContext() {
        return new ReactApplicationContext(context);
    }
}
