/*
 * Registers a native Android ImageView with React Native under the name returned by getName, which
 * JavaScript uses to refer to it; React Native calls createViewInstance for each mounted view and
 * sends the url prop to setUrl.
 */
package com.braterix.ucaplatform.nativeview;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

public  class AndroidImage extends SimpleViewManager<ImageView> {
    public static final String REACT_CLASS = "UcaImageView";

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected ImageView createViewInstance(ThemedReactContext reactContext) {
        ImageView imageView = new ImageView(reactContext);
        // Fixed 180 by 180 pixel size; FIT_XY below stretches the image to fill it without keeping
        // its aspect ratio.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(180,180));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }
    @ReactProp(name = "url")
    public void setUrl(ImageView imageView, String url) {
        Log.i(".......",url);
    }
}
