/*
 * A spinner view. startAnim runs an endless linear animation that moves the arc's start angle
 * through a full turn each second and redraws on each update. stopAnim cancels it and leaves the
 * arc where it stopped.
 */
package com.cyvanex.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A loading ring: a faint full circle with a short arc in the bar colour running round it.
 */
public class LVCircularRing extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int viewColor = Color.argb(100, 255, 255, 255);
    private int barColor = Color.WHITE;
    private float startAngle;
    private ValueAnimator animator;

    public LVCircularRing(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setViewColor(int color) {
        viewColor = color;
        invalidate();
    }

    public void setBarColor(int color) {
        barColor = color;
        invalidate();
    }

    public void startAnim() {
        // Cancelling first means only one animator runs when startAnim is called again.
        stopAnim();
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            startAngle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side. The oval is inset by a full stroke, so the
        // half of the stroke outside the path stays inside the view. A 100-pixel square gets
        // stroke 10, an oval from 10 to 90, and an outer edge at 5.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        rect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(viewColor);
        canvas.drawArc(rect, 0, 360, false, paint);
        paint.setColor(barColor);
        // A 100-degree arc measured clockwise from startAngle.
        canvas.drawArc(rect, startAngle, 100, false, paint);
    }
}
