/*
 * Covers the forgotten-password, reset and change-password flows. Each success ends with a real
 * login through LoginTest.login, which proves the new password works. smsCode asks the
 * StubServer's "stub/sms" route for the code it holds for a phone number. forget opens the
 * forgotten-password screen with the "username" extra that the login screen's link passes. The
 * logged-in flag is cleared before each test, so change-password has to log in first.
 */
package com.braterix.ucaplatform.view.login;

import android.content.Intent;
import android.widget.EditText;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.TestSupport;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.stub.StubServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.braterix.ucaplatform.view.login.LoginTest.dialogMessage;
import static com.braterix.ucaplatform.view.login.LoginTest.login;
import static com.braterix.ucaplatform.view.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    @Before
    public void setUp() {
        TestSupport.startServer();
        UserUtils.setLogin(false);
    }

    /** The code the stand-in sent to a phone, read as the user reads it there. */
    public static String smsCode(String phone) {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        // The code sits under data.code in the reply; a reply without a data object makes
        // getAsJsonObject return null and the chained call throw.
        return StubServer.call("stub/sms", body).getAsJsonObject("data").get("code").getAsString();
    }

    private static ForgetPasswdActivty forget(String username) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPasswdActivty.class);
        intent.putExtra("username", username);
        return Robolectric.buildActivity(ForgetPasswdActivty.class, intent).setup().get();
    }

    @Test
    public void codeSentToTheUsersPhoneLetsResetThePasswordAndLogInWithIt() {
        ForgetPasswdActivty activity = forget("13900000002");
        assertEquals("13900000002", ((EditText) activity.findViewById(R.id.username)).getText().toString());
        activity.binding.sendCodeButton.performClick();
        // Sending first disables the button and then switches its label to a countdown ending in
        // the resend suffix; waiting for both shows the request went through and the timer
        // started.
        TestSupport.waitFor(() -> !activity.binding.sendCodeButton.isEnabled());
        TestSupport.waitFor(() -> activity.binding.sendCodeButton.getText().toString().endsWith("秒后重发"));

        // The code is read only after the send has completed, because the server holds no code for
        // the phone until then.
        type(activity, R.id.code, smsCode("13900000002"));
        activity.findViewById(R.id.next_step_button).performClick();
        TestSupport.waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResetPwdActivity.class.getName(), next.getComponent().getClassName());
        // The phone number is passed on to the reset screen as the "phone" extra.
        assertEquals("13900000002", next.getStringExtra("phone"));

        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, next).setup().get();
        type(reset, R.id.password, "999999");
        reset.findViewById(R.id.submit_button).performClick();
        TestSupport.waitFor(reset::isFinishing);
        assertEquals("密码重置成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // Logging in with the new password and seeing the screen finish proves the reset was
        // stored.
        assertTrue(login("13900000002", "999999", false).isFinishing());
    }

    @Test
    public void forgottenPasswordRefusesEmptyOrUnknownNameAndWrongCode() {
        forget("").binding.sendCodeButton.performClick();
        // An empty name is refused before any request, so the message is asserted at once with no
        // wait.
        assertEquals("用户名不能为空！", dialogMessage());

        forget("nobody").binding.sendCodeButton.performClick();
        // An unknown name is refused only by the server's reply, so this check polls.
        TestSupport.waitFor(() -> "该用户不存在".equals(dialogMessage()));

        ForgetPasswdActivty activity = forget("13800000001");
        activity.binding.sendCodeButton.performClick();
        TestSupport.waitFor(() -> !activity.binding.sendCodeButton.isEnabled());
        // Appending a digit keeps the real code as a prefix but makes the input wrong; the screen
        // must stay open with the error.
        type(activity, R.id.code, smsCode("13800000001") + "9");
        activity.findViewById(R.id.next_step_button).performClick();
        TestSupport.waitFor(() -> "验证码错误".equals(dialogMessage()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void changedPasswordRefusesWrongOldOneAndWorksAtNextLogin() {
        // Changing the password needs a logged-in user, so the test first logs in with the seeded
        // password.
        login("13800000001", "123456", true);
        ModifyPasswdActivty activity = Robolectric.buildActivity(ModifyPasswdActivty.class).setup().get();
        type(activity, R.id.old_password, "000000");
        type(activity, R.id.new_password, "222222");
        activity.findViewById(R.id.submit_button).performClick();
        TestSupport.waitFor(() -> "原密码错误".equals(dialogMessage()));

        // The same screen is reused after the refusal; the new-password field still holds what was
        // typed earlier, and only the old password is corrected.
        type(activity, R.id.old_password, "123456");
        activity.findViewById(R.id.submit_button).performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login("13800000001", "222222", false).isFinishing());
    }
}
