/*
 * Each call builds a fresh circle drawable and ImageView, so several bursts can overlap. The only
 * state shared between calls is the Random, which picks both the colour and the sideways drift.
 */
package com.tellefen.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * The like burst: each addHeart floats a heart up from the bottom centre, drifting sideways and
 * fading, then removes it.
 */
public class PeriscopeLayout extends RelativeLayout {
    private static final int[] COLORS = {0xFFFF4081, 0xFFFF7A45, 0xFFE040FB, 0xFF40C4FF};
    private final Random random = new Random();

    public PeriscopeLayout(Context context) {
        super(context);
    }

    public PeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeart() {
        // 20dp in pixels, truncated; at density 2.75 this is 55.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        GradientDrawable heart = new GradientDrawable();
        heart.setShape(GradientDrawable.OVAL);
        heart.setColor(COLORS[random.nextInt(COLORS.length)]);
        // A 1-pixel white outline, not scaled by density.
        heart.setStroke(1, Color.WHITE);
        ImageView view = new ImageView(getContext());
        view.setImageDrawable(heart);
        LayoutParams lp = new LayoutParams(size, size);
        lp.addRule(CENTER_HORIZONTAL);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(view, lp);
        // The circle rises by the layout height less one circle, but at least three circles: with
        // size 40, a 600px-high layout gives 560 and an unmeasured one (height 0) gives 120.
        // Sideways drift lies in [-1.5, 1.5) circle widths, so [-60, 60) for size 40.
        view.animate()
                .translationY(-Math.max(getHeight() - size, size * 3))
                .translationX((random.nextFloat() - 0.5f) * size * 3)
                .alpha(0f)
                .setDuration(1500)
                .withEndAction(() -> removeView(view))
                .start();
    }
}
