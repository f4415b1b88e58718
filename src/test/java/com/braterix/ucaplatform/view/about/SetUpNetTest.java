/*
 * Long-pressing the logo on the about screen starts SetUpNetActivty, where choosing the test
 * environment and pressing switch moves ApiConfig.BASE_URL to TEST_ENV and updates the label. A
 * restart is then simulated: BASE_URL is reset and UcaApplication.onCreate runs again, and the
 * test checks that the stored choice wins and that otherEnv holds the release address.
 */
package com.braterix.ucaplatform.view.about;

import android.content.Intent;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.api.ApiConfig;
import com.braterix.ucaplatform.common.UcaApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SetUpNetTest {
    @Test
    public void longPressOnAboutLogoSwitchesEnvironmentForTheNextStart() {
        AboutUsActivity about = Robolectric.setupActivity(AboutUsActivity.class);
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.title)).getText().toString());
        about.findViewById(R.id.logo).performLongClick();
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(SetUpNetActivty.class.getName(), next.getComponent().getClassName());

        SetUpNetActivty setUp = Robolectric.buildActivity(SetUpNetActivty.class, next).setup().get();
        // The label must start on the release environment, so BASE_URL is expected to be
        // RELEASE_ENV before the switch.
        assertEquals("现在所用的环境" + ApiConfig.RELEASE_ENV, setUp.binding.currentEnvText.getText().toString());
        // The test environment is selected first; the switch button applies whichever option is
        // selected at that moment.
        setUp.binding.testEnv.performClick();
        setUp.binding.switchButton.performClick();
        assertEquals(ApiConfig.TEST_ENV, ApiConfig.BASE_URL);
        assertEquals("现在所用的环境" + ApiConfig.TEST_ENV, setUp.binding.currentEnvText.getText().toString());

        // the next start reads the stored choice
        ApiConfig.BASE_URL = ApiConfig.RELEASE_ENV;
        ((UcaApplication) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals(ApiConfig.TEST_ENV, ApiConfig.BASE_URL);
        // otherEnv is left holding the environment that is not in use.
        assertEquals(ApiConfig.RELEASE_ENV, ApiConfig.otherEnv);
    }
}
