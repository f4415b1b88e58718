/*
 * Decodes the image behind the starting intent's data Uri once, in onCreate, and shows it. On OK,
 * clip cuts the largest centred square out of it, writes that square as JPEG into the cache
 * directory and returns the file's Uri.
 */
package com.braterix.ucaplatform.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.view.View;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the picture of the intent's data Uri to the square in the middle; OK hands back the
 * cropped picture as a file Uri in the result's data (RESULT_OK), cancel hands back nothing.
 */
public class ClipImageActivity extends BaseActivty {
    /**
     * Decoded source image. It stays null when the stream cannot be opened or decoded, and clip
     * treats that as nothing to crop.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image);
        initToolbar();
        setTitleText("裁剪图片");

        // try-with-resources closes the stream even when decoding throws; decodeStream returns
        // null instead of throwing on data it cannot decode.
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            handleError(e);
        }
        ((ImageView) findViewById(R.id.clip_image)).setImageBitmap(bitmap);

        findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clip();
            }
        });
    }

    private void clip() {
        // With no image, the screen closes without setting a result, which the caller sees as
        // cancelled.
        if (bitmap == null) {
            finish();
            return;
        }
        // The side is the shorter edge, and the offsets centre the square on the longer one: an
        // 800x600 image gives size 600, x offset 100 and y offset 0.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap clipped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2,
                (bitmap.getHeight() - size) / 2, size, size);
        // The millisecond timestamp keeps successive crops from overwriting each other's files.
        File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            clipped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            handleError(e);
            // If the write fails, no result is set and the screen stays open.
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }
}
