/*
 * Full-screen, pinch-zoomable view of one image. The url extra holds either an int resource id or
 * a URI string, and isResource says which. Glide loads it into the view under the toolbar title.
 */
package com.braterix.ucaplatform.common;

import android.net.Uri;
import android.os.Bundle;

import com.braterix.ucaplatform.R;
import com.bumptech.glide.Glide;
import com.braterix.ucaplatform.common.wediget.PinchImageView;

/**
 * 图片详情页面显示
 */

public class ImageDetialActivity extends BaseActivty {
    private PinchImageView imageView;
    private String url;
    private boolean isResource;
    private int resourceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detial);
        this.initToolbar();

        setTitleText("图片详情");
        imageView = this.findViewById(R.id.img_image_show);
        // Decides how the url extra is read: as an int when true, as a string otherwise.
        isResource = getIntent().getBooleanExtra("isResource", false);
        if (isResource) {
            resourceId = getIntent().getIntExtra("url", 0);
            // A missing int extra falls back to 0.
            Glide.with(this.getApplicationContext()).load(resourceId).into(imageView);
        } else {
            url = getIntent().getStringExtra("url");
            // The string extra must be present: Uri.parse throws on null.
            Glide.with(this.getApplicationContext()).load(Uri.parse(url)).into(imageView);
        }
    }
}
