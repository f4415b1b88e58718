/*
 * Drives the start screen, then the guide pager that comes before it. Depending on server data and
 * saved preferences, the start screen may offer an update or log in with a saved password; every
 * tested path ends with it finishing after starting PlatformActivity. Each test starts the
 * StubServer, logs out and clears the stored categories. addVersion2 stores a newer version so
 * that an update is offered. offeredUpdate waits until the latest dialog differs from the one
 * passed in, which stops a second launch from picking up the first launch's dialog. The download
 * is checked through the DownloadManager request id that the app keeps in preferences under
 * "appId".
 */
package com.braterix.ucaplatform.view.login;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.TestSupport;
import com.braterix.ucaplatform.api.ApiConfig;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.stub.StubServer;
import com.braterix.ucaplatform.view.platform.PlatformActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.trinea.android.common.util.PreferencesUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.startServer();
        UserUtils.setLogin(false);
        // Categories are cleared so the saved-login test can see them filled again from the
        // server.
        UserUtils.setCategories(null);
    }

    private static LoginorRegistActivity launch() {
        return Robolectric.buildActivity(LoginorRegistActivity.class).setup().get();
    }

    private static void assertReachesTabs(LoginorRegistActivity start) {
        TestSupport.waitFor(start::isFinishing);
        assertEquals(PlatformActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    private static AlertDialog offeredUpdate(Dialog before) {
        // On a first launch the previous dialog is null; passing an earlier dialog makes the wait
        // skip that one.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != before);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否下载新版本？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    private static void addVersion2() {
        JsonObject version = new JsonObject();
        version.addProperty("type", "0");
        version.addProperty("VERSION", "2");
        // The expected download URL is BASE_URL, then "uploadFile", then this path:
        // "/apk/ucca_release.apk" becomes BASE_URL + "uploadFile/apk/ucca_release.apk".
        version.addProperty("FILE_PATH", "/apk/ucca_release.apk");
        StubServer.table("versions").add(version);
    }

    @Test
    public void newerVersionIsDownloadedThenTheStartGoesOn() {
        addVersion2();
        // The storage permission is granted beforehand, so accepting the update goes straight to
        // the download with no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginorRegistActivity start = launch();
        offeredUpdate(null).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posted before the download request is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();

        long id = PreferencesUtils.getLong(app, "appId");
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(ApiConfig.BASE_URL + "uploadFile/apk/ucca_release.apk",
                shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString());
        assertReachesTabs(start);
    }

    @Test
    public void deniedPermissionOrDeclinedUpdateStillReachTheTabs() {
        addVersion2();
        LoginorRegistActivity start = launch();
        AlertDialog offer = offeredUpdate(null);
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without the grant, accepting asks for the permission with request code 123. Robolectric
        // only records that request, so the test delivers the denial itself.
        assertEquals(123, shadowOf(start).getLastRequestedPermission().requestCode);
        start.onRequestPermissionsResult(123, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("没有该权限不能升级", ShadowToast.getTextOfLatestToast());
        assertReachesTabs(start);

        // The latest dialog is still the first launch's offer, so offeredUpdate(offer) waits for
        // the new one; declining it also reaches the tabs.
        LoginorRegistActivity again = launch();
        offeredUpdate(offer).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertReachesTabs(again);
    }

    @Test
    public void savedPasswordLogsInAndAWrongOneStartsLoggedOutWithTheMessage() {
        PreferencesUtils.putBoolean(app, "is_save_password", true);
        PreferencesUtils.putString(app, "account_key", "13800000001");
        PreferencesUtils.putString(app, "password_key", "123456");
        // With all three saved keys present, the launch logs in by itself and fills token, user
        // type, avatar and categories from the server.
        assertReachesTabs(launch());
        assertTrue(UserUtils.isLogin());
        assertEquals("t1", UserUtils.getToken());
        assertEquals("1", UserUtils.getUserType());
        assertEquals(ApiConfig.BASE_URL + "uploadFile/img/avatar1.png", UserUtils.getAvatar());
        assertEquals("陶瓷原料", UserUtils.getCategories().get(0).getName());

        // Only the saved password changes; the launch still reaches the tabs, but logged out, with
        // the login error left in a dialog.
        PreferencesUtils.putString(app, "password_key", "000000");
        assertReachesTabs(launch());
        assertFalse(UserUtils.isLogin());
        assertEquals("用户名或密码错误", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void guideShowsFourPagesWithDotsAndSkipOpensTheStart() {
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.view_pager);
        LinearLayout dots = guide.findViewById(R.id.indicator_layout);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, dots.getChildCount());
        // After moving to page 2, only the third dot should use the selected drawable; each dot is
        // checked by the resource its drawable was created from.
        pager.setCurrentItem(2);
        for (int i = 0; i < 4; i++) {
            assertEquals(i == 2 ? R.drawable.dot_selected : R.drawable.dot_normal,
                    shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
        // Skip opens the start screen and finishes the guide.
        guide.findViewById(R.id.skip).performClick();
        assertEquals(LoginorRegistActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
