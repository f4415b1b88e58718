/*
 * Supplies the banner widget with image views and fills each one through Glide from whatever path
 * object the banner holds.
 */
package com.braterix.ucaplatform.view.platform.frgment;

import android.content.Context;
import android.widget.ImageView;

import com.braterix.ucaplatform.common.wediget.ImageLoaderInterface;
import com.bumptech.glide.Glide;

/**
 * Banner images, loaded with Glide and stretched over the page.
 */
class BannerImageLoader implements ImageLoaderInterface {
    private final MainFragment host;

    BannerImageLoader(MainFragment host) {
        this.host = host;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Glide ties the request to the given context's lifecycle and accepts the path as a URL
        // string, a Uri, a resource id or a File.
        Glide.with(context).load(path).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        // FIT_XY stretches the image to the view's bounds and ignores the aspect ratio, so each
        // banner fills its page without gaps.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }
}
