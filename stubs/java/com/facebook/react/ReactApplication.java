// Stand-in for React Native's ReactApplication (a JavaScript engine host that cannot run on the JVM).
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
