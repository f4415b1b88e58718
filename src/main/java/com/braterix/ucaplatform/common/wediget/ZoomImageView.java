/*
 * Zooms and pans the image through its drawing matrix. Every touch goes to both a scale detector
 * and a scroll detector. Zooms are applied about the fingers' focus, with the total kept between
 * 1x and 5x. Panning is allowed only while zoomed in.
 */
package com.braterix.ucaplatform.common.wediget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image view that zooms with two fingers (1x to 5x) and pans with one.
 */
public class ZoomImageView extends ImageView {
    private final Matrix matrix = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector panDetector;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The step is worked out against the current total, so the total never leaves the
                // range. Example: scale 4 with gesture factor 1.5 targets 6, which is clamped to
                // 5; the step is 5/4 = 1.25 and scale becomes 5.
                float factor = Math.max(1f, Math.min(5f, scale * detector.getScaleFactor())) / scale;
                scale *= factor;
                zoom(factor, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        panDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale > 1f) {
                    // The distances are negated because onScroll reports the old position minus
                    // the new one, and the image has to follow the finger.
                    pan(-dx, -dy);
                }
                return true;
            }
        });
    }

    private void zoom(float factor, float x, float y) {
        // On the first zoom the matrix starts from the one the current scale type produced, so the
        // image does not jump when the view switches to MATRIX.
        if (getScaleType() != ScaleType.MATRIX) {
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        matrix.postScale(factor, factor, x, y);
        setImageMatrix(matrix);
    }

    private void pan(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Both detectors see each event, so a pinch and a drag can act on the same touch stream.
        panDetector.onTouchEvent(event);
        return true;
    }
}
