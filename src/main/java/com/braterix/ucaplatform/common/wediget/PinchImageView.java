/*
 * Scales the whole view with a pinch, using a scale gesture detector fed by every touch event.
 * Each step multiplies the running scale by the gesture's factor and clamps the result to 1x–4x.
 */
package com.braterix.ucaplatform.common.wediget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that two fingers zoom (1x to 4x).
 */
public class PinchImageView extends ImageView {
    private final ScaleGestureDetector detector;
    private float scale = 1f;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Example: scale 3.5 with factor 1.5 gives 5.25, clamped to 4. Scaling uses the
                // view's scaleX/scaleY, so it turns about the view's pivot and not the fingers.
                scale = Math.max(1f, Math.min(4f, scale * d.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Always returns true, so the view keeps getting the later events of the gesture.
        return true;
    }
}
