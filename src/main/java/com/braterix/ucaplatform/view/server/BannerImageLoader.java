/*
 * Creates the service-centre banner's image views and loads each one from its URL string with
 * Glide. FIT_XY stretches each picture to the banner's exact size.
 */
package com.braterix.ucaplatform.view.server;

import android.content.Context;
import android.widget.ImageView;

import com.braterix.ucaplatform.common.wediget.ImageLoaderInterface;
import com.bumptech.glide.Glide;

/**
 * Banner images from their URLs, filling the banner.
 */
class BannerImageLoader implements ImageLoaderInterface {
    BannerImageLoader(ServerCenterActivty activity) {
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Loading follows the lifecycle of the context the banner passes in. A path that is not a
        // String fails the cast.
        Glide.with(context).load((String) path).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }
}
