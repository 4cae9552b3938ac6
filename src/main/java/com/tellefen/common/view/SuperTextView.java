package com.tellefen.common.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view on a rounded solid background whose colour setSolid changes.
 */
public class SuperTextView extends AppCompatTextView {
    private final GradientDrawable solid = new GradientDrawable();

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        solid.setCornerRadius(100 * getResources().getDisplayMetrics().density);
    }

    public SuperTextView setSolid(int color) {
        solid.setColor(color);
        setBackground(solid);
        return this;
    }
}
