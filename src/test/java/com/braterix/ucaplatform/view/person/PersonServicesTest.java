/*
 * Covers the leave-word list and editor, the customer service screen and the version check under
 * Robolectric against the stub server. The leave-word test logs in and waits for two seeded
 * messages. It posts a third message through the editor opened by the list's toolbar button, then
 * pauses and resumes the original controller and expects the new message at the top. The version
 * test first sees that no update exists. It then publishes version 2 to the stub, accepts the
 * download dialog and grants storage permission through request code 123. Finally it checks the
 * queued download URL and fakes the completion broadcast to get the install intent.
 */
package com.braterix.ucaplatform.view.person;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.TestSupport;
import com.braterix.ucaplatform.api.ApiConfig;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.stub.StubServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

import cn.trinea.android.common.util.PreferencesUtils;

import static com.braterix.ucaplatform.view.login.LoginTest.dialogMessage;
import static com.braterix.ucaplatform.view.login.LoginTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonServicesTest {
    @Before
    public void setUp() {
        // Each test starts from a running stub server and a logged-out user, so the seeded data
        // and the login state are the same for every test.
        TestSupport.startServer();
        UserUtils.setLogin(false);
    }

    /**
     * Reads the text of a child of an adapter row or of a window's decor view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void leaveWordsShowRepliesAndANewMessageShowsFirstAfterSending() {
        login("13800000001", "123456", false);
        ActivityController<LeaveWordActivty> controller = Robolectric.buildActivity(LeaveWordActivty.class).setup();
        LeaveWordActivty activity = controller.get();
        ListView list = activity.findViewById(R.id.list_view);
        // Messages load asynchronously, so the wait needs both an adapter and the two seeded
        // entries; row 0 has no reply and shows the placeholder, while row 1 shows its reply with
        // a prefix.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        ListAdapter adapter = list.getAdapter();
        assertEquals("资质审核", text(adapter.getView(0, null, list), R.id.leave_title));
        assertEquals("暂无回复", text(adapter.getView(0, null, list), R.id.leave_reply));
        assertEquals("回复：已安排寄出，请注意查收。", text(adapter.getView(1, null, list), R.id.leave_reply));
        // With items present, the empty view stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());

        activity.findViewById(R.id.right).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The editor is built from the intent the list actually started, so it gets the same
        // extras the real navigation would pass.
        LeaveWordEditActivity edit = Robolectric.buildActivity(LeaveWordEditActivity.class, next).setup().get();
        ((EditText) edit.findViewById(R.id.leave_title_edit)).setText("物流查询");
        ((EditText) edit.findViewById(R.id.leave_word_edit)).setText("发货单怎么查看物流？");
        // Tapping the right toolbar item in the editor sends the message; the editor finishes only
        // after the stub answers, and then the success toast is checked.
        edit.findViewById(R.id.right).performClick();
        TestSupport.waitFor(edit::isFinishing);
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming makes the list fetch again; because the adapter captured earlier is
        // polled, the count only reaches 3 if the list refreshes that same adapter rather than
        // replacing it.
        controller.pause().resume();
        TestSupport.waitFor(() -> adapter.getCount() == 3);
        assertEquals("物流查询", text(adapter.getView(0, null, list), R.id.leave_title));
        assertEquals("发货单怎么查看物流？", text(adapter.getView(0, null, list), R.id.leave_content));
    }

    @Test
    public void customerServiceDialsTheServiceLineAndOpensLeaveWords() {
        // The first service entry uses ACTION_DIAL with the fixed number, which opens the dialer
        // without the call permission; the second entry opens LeaveWordActivty.
        CustomerServiceAct activity = Robolectric.setupActivity(CustomerServiceAct.class);
        activity.findViewById(R.id.first_service_layout).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        activity.findViewById(R.id.second_service_layout).performClick();
        assertEquals(LeaveWordActivty.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void versionCheckSaysNewestOrDownloadsTheNewerApkAndInstallsItWhenDone() throws Exception {
        // With the stub's default release, the screen shows the app's version code 1 and name 1.0
        // and reports that it is the newest; statusView is read directly as a field.
        CheckVersionActivty newest = Robolectric.setupActivity(CheckVersionActivty.class);
        assertEquals("版本号：1", text(newest.getWindow().getDecorView(), R.id.version_code));
        assertEquals("版本名：1.0", text(newest.getWindow().getDecorView(), R.id.version_name));
        TestSupport.waitFor(() -> "当前为最新版本".equals(newest.statusView.getText().toString()));

        // The payload goes to a stub-only endpoint, with every field sent as a string, so that a
        // newer release at version 2 becomes visible to the check.
        JsonObject version = new JsonObject();
        version.addProperty("type", "0");
        version.addProperty("VERSION", "2");
        version.addProperty("FILE_PATH", "/apk/ucca_v2.apk");
        version.addProperty("IS_LEVELUP", "0");
        StubServer.call("stub/publishVersion", version);
        // A new activity is needed because the check runs when the screen is set up, as the first
        // instance shows without any interaction.
        CheckVersionActivty activity = Robolectric.setupActivity(CheckVersionActivty.class);
        TestSupport.waitFor(() -> "是否下载新版本？".equals(dialogMessage()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // the storage permission is asked for; the user grants it
        TestSupport.waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(123, asked.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(123, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        // The download id is kept in preferences under appId and is used to find the request in
        // the shadow DownloadManager; the URL is BASE_URL plus uploadFile plus FILE_PATH, so
        // /apk/ucca_v2.apk gives uploadFile/apk/ucca_v2.apk.
        long id = PreferencesUtils.getLong(activity, "appId");
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        String url = shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString();
        assertEquals(ApiConfig.BASE_URL + "uploadFile/apk/ucca_v2.apk", url);
        // Reading one byte shows that the stub really serves the file at that URL.
        try (InputStream apk = new URL(url).openStream()) {
            assertTrue(apk.read() >= 0);
        }

        // the download manager's broadcast when it is done
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        TestSupport.waitFor(() -> true);
        // The install intent is read from the application shadow rather than the activity's, and
        // it must be ACTION_VIEW with the APK MIME type.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
