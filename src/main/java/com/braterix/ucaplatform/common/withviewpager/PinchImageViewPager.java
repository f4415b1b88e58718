/*
 * A plain ViewPager subclass with only the XML-inflation constructor, typed for the gallery's
 * adapter.
 */
package com.braterix.ucaplatform.common.withviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The gallery's pager of full-screen images.
 */
public class PinchImageViewPager extends ViewPager {
    public PinchImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
