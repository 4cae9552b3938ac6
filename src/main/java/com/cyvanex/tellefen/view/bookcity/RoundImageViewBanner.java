/*
 * Draws an image clipped to a rectangle with rounded corners: onLayout caches the view's size, and
 * onDraw builds a clip path from that cached size before letting the normal image drawing run
 * inside it.
 */
package com.cyvanex.tellefen.view.bookcity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 自定义ImageView圆角
 */
public class RoundImageViewBanner extends AppCompatImageView {
    float width, height;
    public RoundImageViewBanner(Context context) {
        this(context, null);
    }

    public RoundImageViewBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageViewBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Clipping to a path is not supported under hardware acceleration before API 18, so older
        // devices draw this view in a software layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        // Corner radius in pixels; the clip is applied only when both sides exceed it, so tiny
        // views draw unclipped.
        int w = 12;
        if (width > w && height > w) {
            //四个圆角
            path.moveTo(w, 0);
            path.lineTo(width - w, 0);
            path.quadTo(width, 0, width, w);
            path.lineTo(width, height - w);
            path.quadTo(width, height, width - w, height);
            path.lineTo(w, height);
            path.quadTo(0, height, 0, height - w);
            path.lineTo(0, w);
            path.quadTo(0, 0, w, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
