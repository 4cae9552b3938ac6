/*
 * Keeps one GradientDrawable and assigns it as the background again after each change, so the view
 * has no custom background until one of the setters runs. The setters return this so they can be
 * chained. Stroke colour and width are kept in fields so that either setter can re-apply the pair.
 */
package com.tellefen.common.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view on a rounded solid background whose colour setSolid and corner setCorner change, with
 * an outline that setStrokeColor and setStrokeWidth set (1dp wide until a width is given).
 */
public class SuperTextView extends AppCompatTextView {
    private final GradientDrawable solid = new GradientDrawable();
    /**
     * Negative means no width was given; applyStroke then uses one dp.
     */
    private float strokeWidth = -1;
    private int strokeColor;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default corner is 100dp converted to pixels, while setCorner later takes raw pixels.
        solid.setCornerRadius(100 * getResources().getDisplayMetrics().density);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        solid.setCornerRadius(100 * getResources().getDisplayMetrics().density);
    }

    public SuperTextView setCorner(int radius) {
        solid.setCornerRadius(radius);
        setBackground(solid);
        return this;
    }

    public SuperTextView setSolid(int color) {
        solid.setColor(color);
        setBackground(solid);
        return this;
    }

    public SuperTextView setStrokeColor(int color) {
        strokeColor = color;
        return applyStroke();
    }

    public SuperTextView setStrokeWidth(float width) {
        strokeWidth = width;
        return applyStroke();
    }

    private SuperTextView applyStroke() {
        // Width is rounded to whole pixels: a width of 2.4 gives 2, and with no width set at
        // density 3 the outline is 3px.
        float width = strokeWidth < 0 ? getResources().getDisplayMetrics().density : strokeWidth;
        solid.setStroke(Math.round(width), strokeColor);
        setBackground(solid);
        return this;
    }
}
