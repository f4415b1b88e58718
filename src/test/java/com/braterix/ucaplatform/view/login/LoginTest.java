/*
 * Drives the login screen against the StubServer, with UserUtils' login flag cleared before each
 * test. login types the credentials, sets the remember box, clicks the button and waits until the
 * screen either finishes or shows an AlertDialog; dialogMessage reads that dialog's text.
 * PasswordTest reuses both helpers. After a good login the test checks the user fields held in
 * UserUtils and the three preference keys the remember box writes.
 */
package com.braterix.ucaplatform.view.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.TestSupport;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.view.regist.RegistActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.trinea.android.common.util.PreferencesUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void setUp() {
        TestSupport.startServer();
        UserUtils.setLogin(false);
    }

    /** The message of the latest dialog the app showed, or null. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A missing dialog, a dialog of another type, or one already dismissed all give null, so a
        // dialog left over from an earlier step stops counting once it has closed.
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Logs in through the login screen, as the user would; the screen is returned finished or showing the error. */
    public static LoginActivity login(String username, String password, boolean savePassword) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.username, username);
        type(activity, R.id.password, password);
        ((CheckBox) activity.findViewById(R.id.save_password)).setChecked(savePassword);
        activity.findViewById(R.id.login_button).performClick();
        // The wait ends on either outcome; callers tell which one happened from isFinishing or the
        // message.
        TestSupport.waitFor(() -> activity.isFinishing() || dialogMessage() != null);
        return activity;
    }

    @Test
    public void wrongPasswordIsRefusedRightOneKeepsUserAndPasswordAndReturns() {
        // A wrong password with the remember box checked shows the error, keeps the screen open
        // and leaves the user logged out.
        LoginActivity refused = login("13800000001", "000000", true);
        assertEquals("用户名或密码错误", dialogMessage());
        assertFalse(refused.isFinishing());
        assertFalse(UserUtils.isLogin());

        LoginActivity activity = login("13800000001", "123456", true);
        assertTrue(activity.isFinishing());
        // On success the screen finishes with RESULT_OK for whichever screen started it.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(UserUtils.isLogin());
        assertEquals("t1", UserUtils.getToken());
        assertEquals("u1", UserUtils.getUserId());
        assertEquals("1", UserUtils.getUserType());
        // The expected avatar is the uca.server system property followed by the relative upload
        // path; StartTest expects the same path after ApiConfig.BASE_URL.
        assertEquals(System.getProperty("uca.server") + "uploadFile/img/avatar1.png", UserUtils.getAvatar());
        assertTrue(UserUtils.isQualified());
        assertTrue(PreferencesUtils.getBoolean(activity, "is_save_password"));
        assertEquals("13800000001", PreferencesUtils.getString(activity, "account_key"));
        assertEquals("123456", PreferencesUtils.getString(activity, "password_key"));

        // not asked to remember: the next start does not log in
        login("13700000003", "111111", false);
        // This account is expected to come out read-only; with the box unchecked, is_save_password
        // is expected to be false.
        assertTrue(UserUtils.isReadOnly());
        assertFalse(PreferencesUtils.getBoolean(activity, "is_save_password"));
    }

    @Test
    public void linksOpenRegistrationAndForgottenPasswordWithTheTypedName() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.regist_link).performClick();
        assertEquals(RegistActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The name is typed before the link is clicked, so the forgotten-password intent has to
        // carry it as the "username" extra.
        type(activity, R.id.username, "13900000002");
        activity.findViewById(R.id.forget_link).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForgetPasswdActivty.class.getName(), next.getComponent().getClassName());
        assertEquals("13900000002", next.getStringExtra("username"));
    }
}
