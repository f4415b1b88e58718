/*
 * Receives the bitmap produced by a Fresco image request for the contract image viewer. On success
 * the bitmap goes into the activity's image view; on failure an alert is shown. Both paths first
 * dismiss the progress indicator.
 */
package com.braterix.ucaplatform.view.order;

import android.graphics.Bitmap;

import com.braterix.ucaplatform.common.util.AlertDialogHelper;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;

/**
 * The fetched contract image: shown in the viewer, or a message when it could not be loaded.
 */
class ImageDataSubscriber extends BaseBitmapDataSubscriber {
    private final ImageDetialActivity activity;

    ImageDataSubscriber(ImageDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onNewResultImpl(Bitmap bitmap) {
        // Dismissing in both callbacks keeps the loading indicator from staying up, whichever way
        // the request ends.
        activity.dismissProgress();
        activity.imageView.setImageBitmap(bitmap);
    }

    @Override
    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        activity.dismissProgress();
        // The alert is shown over the viewer activity itself, so the failure is reported on the
        // screen that was waiting for the image.
        AlertDialogHelper.showMessage(activity, "图片加载失败");
    }
}
