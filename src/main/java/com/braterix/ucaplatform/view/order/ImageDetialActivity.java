/*
 * Shows one image from the "url" extra in a ZoomImageView. The title comes from the "title" extra,
 * or "合同图片" when that is empty. When url is non-empty, Fresco fetches and decodes the image, and
 * the result goes to an ImageDataSubscriber holding this activity. With an empty url, no request
 * is made and no progress is shown.
 */
package com.braterix.ucaplatform.view.order;

import android.net.Uri;
import android.os.Bundle;

import cn.trinea.android.common.util.StringUtils;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.common.util.StringUtils2;
import com.braterix.ucaplatform.common.wediget.ZoomImageView;

public class ImageDetialActivity extends BaseActivty {

    ZoomImageView imageView;

    private String url;
    private String title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_image_detial);
        initToolbar();
        imageView = findViewById(R.id.img_detial_img);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // Null or empty titles fall back to "合同图片".
        if(StringUtils2.isNotEmpty(title)){
            setTitleText(title);
        }else {
            setTitleText("合同图片");
        }

        // Uses the Trinea StringUtils here, while the title check uses StringUtils2.
        if(!StringUtils.isEmpty(url)){
            showProgress();
            // Progressive rendering lets Fresco decode intermediate scans of a progressive JPEG
            // before the whole file arrives.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                    .setProgressiveRenderingEnabled(true)
                    .build();
            // 通过图片管道加载并回调到订阅者
            Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this)
                    .subscribe(new ImageDataSubscriber(this), UiThreadImmediateExecutorService.getInstance());
        }

    }
}
