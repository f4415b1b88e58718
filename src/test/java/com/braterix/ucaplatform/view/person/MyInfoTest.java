/*
 * Drives the profile screen under Robolectric against the stub server, which is started before
 * each test with the login flag cleared. The main test logs in and waits for the profile to load.
 * It feeds an album picture through the pick result and then the crop result, switches to edit
 * mode, changes two fields and confirms the save. It then reads the stored profile straight from
 * the stub server and ends by checking that the toolbar closes the screen with result code 5. The
 * other tests check that empty permission callbacks start nothing and that logged-out and
 * read-only users get no edit label.
 */
package com.braterix.ucaplatform.view.person;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.TestSupport;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.stub.StubServer;
import com.braterix.ucaplatform.view.ClipImageActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.braterix.ucaplatform.view.login.LoginTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyInfoTest {
    @Before
    public void setUp() {
        // Login state is set through static UserUtils calls, so clearing it here stops one test's
        // login from carrying into the next.
        TestSupport.startServer();
        UserUtils.setLogin(false);
    }

    /**
     * Every profile row reuses a layout whose value field has the same id, so the row id has to be
     * resolved first to reach that row's own EditText.
     */
    private static EditText row(Activity activity, int rowId) {
        return activity.findViewById(rowId).findViewById(R.id.item_value);
    }

    @Test
    public void profileIsEditedAndSavedWithTheNewAvatarAndBackAsksTheMeTabToReload() throws Exception {
        login("13800000001", "123456", false);
        MyInfoActivity activity = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        EditText name = row(activity, R.id.name_row);
        // Profile data arrives asynchronously from the stub server, so the test polls for the name
        // before reading the other rows; the name field stays disabled until edit mode.
        TestSupport.waitFor(() -> "张三".equals(name.getText().toString()));
        assertEquals("13800000001", row(activity, R.id.phone_row).getText().toString());
        assertEquals("佛山陶瓷有限公司", row(activity, R.id.org_row).getText().toString());
        assertFalse(name.isEnabled());

        // a picture from the album, as the crop screen hands it back
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage permission is granted first so the avatar choice goes straight on; item 1 of the
        // avatar dialog is the album entry, which must start an ACTION_PICK intent.
        activity.findViewById(R.id.avatar_layout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real 8 by 8 PNG is written to the cache directory so the returned Uri points at a file
        // that can be decoded.
        File picture = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The same file Uri serves as the album result and then as the crop result; the crop
        // intent has to carry the picked Uri as its data.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClipImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(Uri.fromFile(picture), crop.getData());
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The right toolbar text toggles between the edit label and the done label, and the fields
        // only become enabled after that toggle, hence the wait.
        TextView right = activity.findViewById(R.id.right);
        assertEquals("编辑", right.getText().toString());
        right.performClick();
        assertEquals("完成", right.getText().toString());
        TestSupport.waitFor(name::isEnabled);
        name.setText("张三丰");
        row(activity, R.id.qq_row).setText("10001");
        // Pressing done shows a confirmation dialog; its positive button triggers the save, after
        // which the success toast appears, the label reverts and the fields are disabled again.
        right.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("编辑", right.getText().toString());
        TestSupport.waitFor(() -> !name.isEnabled());

        // The profile is read back from the stub for token t1, so these checks cover what was
        // stored rather than what the screen shows; HEAD_LOGO must start with the upload path
        // under the uca.server property, which shows the picture was uploaded.
        JsonObject body = new JsonObject();
        body.addProperty("token", "t1");
        JsonObject saved = StubServer.call("appUser/profile", body).getAsJsonObject("data");
        assertEquals("张三丰", saved.get("NAME").getAsString());
        assertEquals("13800000001", saved.get("PHONE").getAsString());
        assertEquals("10001", saved.get("QQ").getAsString());
        assertTrue(saved.get("HEAD_LOGO").getAsString().startsWith(System.getProperty("uca.server") + "uploadFile/upload/"));

        // Closing through the toolbar area finishes the screen with result code 5, the same code
        // PlatformTabsTest hands to the me tab to make it reload.
        activity.findViewById(R.id.toolbar_layout).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(5, shadowOf(activity).getResultCode());
    }

    @Test
    public void anInterruptedPermissionRequestOpensNothing() {
        MyInfoActivity activity = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        // Request codes 11 and 12 arrive with empty permission and result arrays, which counts as
        // not granted, so neither may start an activity.
        activity.onRequestPermissionsResult(11, new String[0], new int[0]); // no results: not granted
        activity.onRequestPermissionsResult(12, new String[0], new int[0]);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void readOnlyOrLoggedOutUserSeesNoEdit() {
        // Without a login the info layout is hidden and the right toolbar label is empty.
        MyInfoActivity loggedOut = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        assertEquals(View.GONE, loggedOut.findViewById(R.id.info_layout).getVisibility());
        assertEquals("", ((TextView) loggedOut.findViewById(R.id.right)).getText().toString());

        // This account logs in but still gets no edit label and a hidden info layout, while the
        // account row still shows its number.
        login("13700000003", "111111", false);
        MyInfoActivity readOnly = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        assertEquals(View.GONE, readOnly.findViewById(R.id.info_layout).getVisibility());
        assertEquals("", ((TextView) readOnly.findViewById(R.id.right)).getText().toString());
        assertEquals("13700000003", row(readOnly, R.id.account_row).getText().toString());
    }
}
