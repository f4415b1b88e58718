package com.braterix.ucaplatform.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import com.braterix.ucaplatform.common.UcaApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * A picked picture as the upload requests carry it: base64 of its PNG bytes.
 */
public class ImageUtil4 {

    /** The picture at a content:// or file:// uri, or a file path; null when it cannot be read. */
    public static Bitmap getBitmap(String uri) {
        if (StringUtils2.isEmpty(uri)) {
            return null;
        }
        if (!uri.contains("://")) {
            return BitmapFactory.decodeFile(uri);
        }
        try (InputStream in = UcaApplication.getAppContext().getContentResolver().openInputStream(Uri.parse(uri))) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /** null for no picture. */
    public static String toBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * A picture field of EditQulificationRequset: "" keeps what the server has (no picture, or
     * one it already stores, http), a picked one goes as a data URI.
     */
    public static String toUpload(String uri) {
        if (StringUtils2.isEmpty(uri) || uri.startsWith("http")) {
            return "";
        }
        return "data:image/png;base64," + toBase64(getBitmap(uri));
    }
}
