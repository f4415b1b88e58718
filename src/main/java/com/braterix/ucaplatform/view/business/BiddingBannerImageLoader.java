/*
 * Image loader for the banner widget. createImageView makes the view for each page, and
 * displayImage fills it with Glide from whatever path object the banner holds.
 */
package com.braterix.ucaplatform.view.business;

import android.content.Context;
import android.widget.ImageView;

import com.braterix.ucaplatform.common.wediget.ImageLoaderInterface;
import com.bumptech.glide.Glide;

/**
 * Loads the detail banner's images with Glide.
 */
public class BiddingBannerImageLoader implements ImageLoaderInterface {
    private final BiddingDetialActivty activity;

    public BiddingBannerImageLoader(BiddingDetialActivty activity) {
        this.activity = activity;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Glide is tied to the activity rather than the passed context, so loads follow the
        // activity's lifecycle.
        Glide.with(activity).load(path).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        // FIT_XY stretches every image to the banner's size and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }
}
