/*
 * Checks under Robolectric that the test application is a UcaApplication and that
 * UcaApplication.getInstance() returns that same object. It also checks that the application's
 * React Native host creates exactly one view manager, an AndroidImage registered under the name
 * UcaImageView.
 */
package com.braterix.ucaplatform;

import android.app.Application;

import com.braterix.ucaplatform.common.UcaApplication;
import com.braterix.ucaplatform.nativeview.AndroidImage;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsAsUcaApplicationWhoseReactHostCarriesTheImageView() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof UcaApplication);
        assertEquals(app, UcaApplication.getInstance());

        // The view managers are built over a fresh ReactApplicationContext, and the size check
        // ensures no other manager is registered alongside AndroidImage.
        List<ViewManager> managers = ((UcaApplication) app).getReactNativeHost().getReactInstanceManager()
                .createAllViewManagers(new ReactApplicationContext(app));
        assertEquals(1, managers.size());
        assertTrue(managers.get(0) instanceof AndroidImage);
        assertEquals("UcaImageView", managers.get(0).getName());
    }
}
