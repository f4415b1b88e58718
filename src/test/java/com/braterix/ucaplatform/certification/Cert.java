/*
 * Gives the certification tests short steps. login sets the user in UserUtils, grants camera and
 * storage permissions, mounts external storage and registers a minimal media provider. record and
 * review read and change the qualification data held by StubServer. next, dialog, message, ok,
 * pick and items follow the screens and dialogs the app opens. camera and album answer picture
 * intents with a small PNG written to disk. dialog() is the common wait: ok and pick reset
 * ShadowDialog before clicking, so the next dialog() sees only what that click opens.
 */
package com.braterix.ucaplatform.certification;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.braterix.ucaplatform.TestSupport;
import com.braterix.ucaplatform.common.util.UserUtils;
import com.braterix.ucaplatform.stub.StubServer;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the certification tests: the logged-in user, dialogs, camera and album. */
class Cert {
    /**
     * Each call overwrites all four user fields, so a test can switch to another user midway.
     */
    static void login(String userId, String token, String type) {
        UserUtils.setLogin(true);
        UserUtils.setUserId(userId);
        UserUtils.setToken(token);
        UserUtils.setUserType(type);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the camera's file:// output is scanned by the media provider when the intent is sent
        ContentProvider media = new ContentProvider() {
            @Override
            public Bundle call(String method, String path, Bundle extras) {
                // Answers any method with the file uri of the path it was given, under
                // EXTRA_STREAM.
                Bundle out = new Bundle();
                out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
                return out;
            }

            // The remaining provider methods do nothing, and onCreate returns true so the provider
            // counts as started.
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String s, String[] a) { return 0; }
            public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        };
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        // attachInfo gives the provider its context and authority, and the registration routes
        // content resolver calls for MediaStore.AUTHORITY to it.
        media.attachInfo(RuntimeEnvironment.getApplication(), info);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
    }

    /** The stored qualification record, as the app reads it. */
    static JsonObject record(String token) {
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        // Returns null when the reply has no data, for example for an unknown token, so a caller
        // that chains get() then throws a NullPointerException.
        JsonObject reply = StubServer.call("qualification/info", body);
        return reply.has("data") ? reply.getAsJsonObject("data") : null;
    }

    /** The platform's review of a user's qualification. */
    static void review(String userId, String status, String cause) {
        // Changes the row StubServer returns in place. A null cause is stored by Gson as a JSON
        // null under REFUSE_CAUSE.
        JsonObject row = StubServer.find("qualifications", "CORPORATEUSER_ID", userId);
        row.addProperty("STATUS", status);
        row.addProperty("REFUSE_CAUSE", cause);
    }

    /**
     * Takes and removes the next started intent, fails with the name of the class actually started
     * if it is a different screen, and builds the expected screen from that intent so its extras
     * arrive as the app sent them. If nothing was started, the intent is null and this ends in a
     * NullPointerException.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The dialog showing; a request's progress dialog gives way to what its answer shows. */
    static Dialog dialog() {
        // Waits past a request's progress dialog to the dialog its answer shows, within waitFor's
        // 15-second limit.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        return ShadowDialog.getLatestDialog();
    }

    static String message() {
        // android.R.id.message is the AlertDialog's standard message TextView.
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    static void ok() {
        AlertDialog dialog = (AlertDialog) dialog();
        // With the latest dialog cleared, a following dialog() cannot return this dialog again
        // while its dismissal is still pending.
        ShadowDialog.reset();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static void pick(int item) {
        ListView list = ((AlertDialog) dialog()).getListView();
        ShadowDialog.reset();
        // Clicks the item's own adapter view, passing the position as both the position and the
        // id.
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
    }

    static String[] items() {
        ListView list = ((AlertDialog) dialog()).getListView();
        String[] items = new String[list.getAdapter().getCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(list.getAdapter().getItem(i));
        }
        return items;
    }

    /** The camera app: writes the picture where it was asked to and answers OK. */
    static void camera(Activity activity) throws IOException {
        // The app starts a chooser whose EXTRA_INTENT is the capture intent, and the output path
        // comes from that intent's EXTRA_OUTPUT uri. The result is delivered for the chooser,
        // because that is the intent that was started.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent capture = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        writePicture(new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        // No data comes back, so the app must read the picture from the output path it asked for.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
    }

    /** The album app: answers with the chosen picture's uri. */
    static void album(Activity activity) throws IOException {
        Intent pick = shadowOf(activity).getNextStartedActivity();
        File file = File.createTempFile("album", ".png");
        writePicture(file);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static void writePicture(File file) throws IOException {
        // The camera output directory may not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8×8 bitmap is enough to give a decodable PNG.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    static String text(android.view.View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
