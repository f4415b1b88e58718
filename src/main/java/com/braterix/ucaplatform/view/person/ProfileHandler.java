/*
 * Saves the profile when a handler message arrives. If a new avatar bitmap exists, it is first
 * encoded into the activity's iconUrl; then the activity's save is called.
 */
package com.braterix.ucaplatform.view.person;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/** Saves the profile, with a newly picked avatar as a PNG data URI in iconUrl. */
class ProfileHandler extends Handler {
    private final MyInfoActivity activity;

    ProfileHandler(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // With no new avatar, iconUrl keeps its current value.
        if (activity.avatarBitmap != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            activity.avatarBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // PNG is lossless, so the quality value 100 has no effect; NO_WRAP keeps the Base64
            // text on one line, so the data URI contains no line breaks.
            activity.iconUrl = "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        }
        activity.saveProfile();
    }
}
