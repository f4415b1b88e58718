package com.braterix.ucaplatform.common.wediget;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner image into the view that the banner asks for.
 */
public interface ImageLoaderInterface {
    void displayImage(Context context, Object path, ImageView imageView);

    ImageView createImageView(Context context);
}
