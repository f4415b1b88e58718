/*
 * Robolectric tests of the registration screen, driven through its view binding: each test builds
 * RegistActivity, fills fields with the shared type helper, clicks buttons and then waits with
 * TestSupport.waitFor until the screen reacts to the server's reply. setUp starts the test server
 * and marks the user as logged out before every test, so each case begins unauthenticated. The
 * cases cover a registration that succeeds after a wrong code, a refused phone number and a
 * refused username together with the link to the login screen.
 */
package com.braterix.ucaplatform.view.regist;

import android.content.Intent;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.TestSupport;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.view.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static com.braterix.ucaplatform.view.login.LoginTest.dialogMessage;
import static com.braterix.ucaplatform.view.login.LoginTest.login;
import static com.braterix.ucaplatform.view.login.LoginTest.type;
import static com.braterix.ucaplatform.view.login.PasswordTest.smsCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegistTest {
    @Before
    public void setUp() {
        TestSupport.startServer();
        UserUtils.setLogin(false);
    }

    @Test
    public void codeSentToThePhoneRegistersAndTheNewUserLogsIn() {
        RegistActivity activity = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(activity, R.id.username, "zhaoliu");
        type(activity, R.id.phone, "13600000004");
        activity.binding.sendCodeButton.performClick();
        TestSupport.waitFor(() -> !activity.binding.sendCodeButton.isEnabled());
        TestSupport.waitFor(() -> activity.binding.sendCodeButton.getText().toString().endsWith("秒后重发"));
        // Advancing the main looper by 61 seconds runs the resend countdown on, and the two
        // assertions below only hold if it has ended by then, re-enabling the button with its
        // first label.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(activity.binding.sendCodeButton.isEnabled());
        assertEquals("获取验证码", activity.binding.sendCodeButton.getText().toString());

        // Appending a digit to the code sent to this phone makes it wrong, so the error dialog
        // must appear and the activity must stay open.
        type(activity, R.id.code, smsCode("13600000004") + "9");
        type(activity, R.id.password, "333333");
        activity.binding.nextStepButton.performClick();
        TestSupport.waitFor(() -> "验证码错误".equals(dialogMessage()));
        assertFalse(activity.isFinishing());

        // Only the code is retyped; the password typed above stays in its field for this second
        // attempt.
        type(activity, R.id.code, smsCode("13600000004"));
        activity.binding.nextStepButton.performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("注册成功，请登录", ShadowToast.getTextOfLatestToast());
        // Logging in with the new name and password proves that the account was stored with that
        // password.
        login("zhaoliu", "333333", false);
        assertTrue(UserUtils.isLogin());
    }

    @Test
    public void phoneOfAnotherAccountIsRefusedAndThatAccountKeepsItsPassword() {
        RegistActivity activity = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(activity, R.id.username, "zhaoliu");
        type(activity, R.id.phone, "13800000001");
        activity.binding.sendCodeButton.performClick();
        TestSupport.waitFor(() -> !activity.binding.sendCodeButton.isEnabled());
        // The code sent to this phone is correct, so the refusal below comes from the phone number
        // itself and not from the code.
        type(activity, R.id.code, smsCode("13800000001"));
        type(activity, R.id.password, "333333");
        activity.binding.nextStepButton.performClick();
        TestSupport.waitFor(() -> "该手机号已注册".equals(dialogMessage()));
        assertFalse(activity.isFinishing());
        // Logging in with this phone and its old password shows that the refused registration left
        // that account unchanged.
        login("13800000001", "123456", false);
        assertTrue(UserUtils.isLogin());
    }

    @Test
    public void registeredNameIsRefusedAndTheLoginLinkOpensLogin() {
        RegistActivity activity = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(activity, R.id.username, "13800000001");
        type(activity, R.id.phone, "13800000001");
        activity.binding.sendCodeButton.performClick();
        // The username is refused as soon as a code is asked for, before any code is typed, and
        // the enabled button shows that no countdown started.
        TestSupport.waitFor(() -> "该用户已注册".equals(dialogMessage()));
        assertTrue(activity.binding.sendCodeButton.isEnabled());

        activity.binding.loginLink.performClick();
        // getNextStartedActivity gives the intent the link launched, so the assertion below checks
        // which screen it targets.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
