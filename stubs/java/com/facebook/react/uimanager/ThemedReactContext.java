// Stand-in for React Native's ThemedReactContext.
package com.facebook.react.uimanager;

import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;

public class ThemedReactContext extends ReactApplicationContext {
    public ThemedReactContext(ReactApplicationContext reactApplicationContext, Context base) {
        // The first argument is ignored here, while React Native keeps it.
        super(base);
    }
}
