/*
 * Draws a bar chart from parallel arrays. Each setter stores its value and calls invalidate, so
 * the chart redraws after any change. onDraw finds the plot area from the view's size, the text
 * size and the two padding fields, gives each label an equal slot, and scales every bar against
 * the largest value. The label count sets the number of slots: a label with no value gets no bar,
 * and values past the last label are not drawn.
 */
package com.braterix.ucaplatform.common.wediget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar chart: one bar per label, its value with the unit above it, the labels slanted under the
 * axis in the bottom padding, the axes in the left and bottom paddings.
 */
public class BarChartView extends View {
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] labels = new String[0];
    private int[] values = new int[0];
    private String unit = "";
    /**
     * Raw pixels. The bottom padding holds the slanted labels, and the left padding is where the y
     * axis stands.
     */
    private int myPaddingButtom;
    private int myPaddingLeft;

    public BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        axisPaint.setColor(Color.GRAY);
        axisPaint.setStrokeWidth(2);
        barPaint.setColor(Color.parseColor("#3a7dda"));
        textPaint.setColor(Color.DKGRAY);
        // 12 sp converted to pixels, so the text follows the user's font scale.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
        invalidate();
    }

    public void setValues(int[] values) {
        this.values = values;
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public void setMyPaddingButtom(int myPaddingButtom) {
        this.myPaddingButtom = myPaddingButtom;
        invalidate();
    }

    public void setMyPaddingLeft(int myPaddingLeft) {
        this.myPaddingLeft = myPaddingLeft;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float bottom = getHeight() - myPaddingButtom;
        // Two text heights are left above the plot for the max label and the value written over
        // the tallest bar.
        float top = textPaint.getTextSize() * 2;
        float right = getWidth() - textPaint.getTextSize();
        canvas.drawLine(myPaddingLeft, top, myPaddingLeft, bottom, axisPaint);
        canvas.drawLine(myPaddingLeft, bottom, right, bottom, axisPaint);
        if (labels.length == 0) {
            return;
        }
        // Starting at 1 keeps the division below away from zero when every value is 0 or negative.
        // Example: {3, 8, 5} gives max 8.
        int max = 1;
        for (int value : values) {
            max = Math.max(max, value);
        }
        canvas.drawText(max + unit, 0, top + textPaint.getTextSize() / 2, textPaint);
        // Example: a plot 400 px wide with 4 labels gives 100 px slots, and each bar fills the
        // middle half of its slot (25–75 px).
        float slot = (right - myPaddingLeft) / labels.length;
        for (int i = 0; i < labels.length; i++) {
            float x = myPaddingLeft + slot * i;
            if (i < values.length) {
                // Example: value 4 with max 8 puts the bar's top halfway between bottom and top.
                float barTop = bottom - (bottom - top) * values[i] / max;
                canvas.drawRect(x + slot / 4, barTop, x + slot * 3 / 4, bottom, barPaint);
                canvas.drawText(values[i] + unit, x + slot / 8, barTop - textPaint.getTextSize() / 2, textPaint);
            }
            // save/restore keeps each label's rotation from carrying over to the next bar and
            // label.
            canvas.save();
            canvas.rotate(-45, x + slot / 2, bottom + textPaint.getTextSize());
            // The text is shifted left by its own width so it ends at the rotation pivot under the
            // slot's centre, and after the −45° turn it runs down and to the left into the bottom
            // padding.
            canvas.drawText(labels[i], x + slot / 2 - textPaint.measureText(labels[i]), bottom + textPaint.getTextSize(), textPaint);
            canvas.restore();
        }
    }
}
