/*
 * Gives the detail banner its image views and fills each one from a URL string through Glide.
 * Views are centre-cropped, so pictures of any aspect fill the banner without being distorted.
 */
package com.braterix.ucaplatform.view.product;

import android.content.Context;
import android.widget.ImageView;

import com.braterix.ucaplatform.common.wediget.ImageLoaderInterface;
import com.bumptech.glide.Glide;

/**
 * Loads the product's pictures into the detail banner.
 */
public class BannerImageLoader implements ImageLoaderInterface {
    private final ProductDetialActivity activity;

    public BannerImageLoader(ProductDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The request is bound to the activity rather than the passed context, so loading follows
        // that activity's lifecycle. The path must be a String, or the cast fails.
        Glide.with(activity).load((String) path).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
