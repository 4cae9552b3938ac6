/*
 * Shows a bitmap scaled to fit the view, with a crop window of a fixed aspect ratio laid over it.
 * A touch that begins inside the window drags it, and the drag is clamped to the picture's bounds.
 * layoutRects recomputes both rectangles whenever the bitmap, the ratio or the view size changes.
 * onDraw dims everything outside the window and draws its border and optional thirds lines, and
 * getCroppedImage maps the window back to bitmap pixels. mImageRect and mCropRect are both in view
 * coordinates and are shared by all of these methods.
 */
package com.cyvanex.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 裁剪视图: shows a picture with a crop window of a fixed aspect ratio, which a finger drags over
 * the picture; getCroppedImage cuts the window's part out of the picture.
 */
public class CropImageView extends View {

    /** When the thirds guidelines show in the crop window. */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    /**
     * One paint is reused for the overlay, the border and the guidelines, so onDraw sets style,
     * colour and stroke width again before each use.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mImageRect = new RectF();
    private final RectF mCropRect = new RectF();
    private Bitmap mBitmap;
    private Guidelines mGuidelines = Guidelines.ON_TOUCH;
    /**
     * The crop window's width-to-height ratio, which stays 1:1 until setAspectRatio changes it.
     */
    private int mAspectX = 1;
    private int mAspectY = 1;
    /**
     * True while a touch that began inside the crop window is still down; it both allows dragging
     * and shows ON_TOUCH guidelines.
     */
    private boolean mTouching;
    /**
     * The last touch point, so each move applies only the change since the previous event.
     */
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        layoutRects();
    }

    public void setAspectRatio(int aspectX, int aspectY) {
        mAspectX = aspectX;
        mAspectY = aspectY;
        layoutRects();
    }

    public void setGuidelines(Guidelines guidelines) {
        mGuidelines = guidelines;
        invalidate();
    }

    /** The part of the picture under the crop window, at the picture's own resolution. */
    public Bitmap getCroppedImage() {
        if (mBitmap == null || mImageRect.isEmpty()) {
            return null;
        }
        // The picture is scaled uniformly, so one factor serves both axes; a 1000 px wide bitmap
        // shown 500 px wide gives 2, so a window 50 px right of the picture's left edge starts at
        // bitmap x 100.
        float scale = mBitmap.getWidth() / mImageRect.width();
        int left = Math.max(0, Math.round((mCropRect.left - mImageRect.left) * scale));
        int top = Math.max(0, Math.round((mCropRect.top - mImageRect.top) * scale));
        // Width and height are at least 1, and the min keeps left plus width within the bitmap
        // after rounding.
        int width = Math.min(mBitmap.getWidth() - left, Math.max(1, Math.round(mCropRect.width() * scale)));
        int height = Math.min(mBitmap.getHeight() - top, Math.max(1, Math.round(mCropRect.height() * scale)));
        return Bitmap.createBitmap(mBitmap, left, top, width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutRects();
    }

    /** Fits the picture into the view, and the largest window of the ratio into the picture's middle. */
    private void layoutRects() {
        // Without a bitmap, or before the view has a size, the rectangles keep their old values
        // and only a redraw is requested.
        if (mBitmap != null && getWidth() > 0 && getHeight() > 0) {
            // Fit scale example: a 1000x500 bitmap in a 400x400 view gives min(0.4, 0.8) = 0.4, so
            // it shows at 400x200, centred with 100 px above and below.
            float scale = Math.min((float) getWidth() / mBitmap.getWidth(), (float) getHeight() / mBitmap.getHeight());
            float w = mBitmap.getWidth() * scale;
            float h = mBitmap.getHeight() * scale;
            mImageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
            // The window starts as wide as the picture; if the ratio makes it taller than the
            // picture, it takes the full height and is narrowed instead, so 1:1 on a 400x200
            // picture gives 200x200.
            float cw = w;
            float ch = cw * mAspectY / mAspectX;
            if (ch > h) {
                ch = h;
                cw = ch * mAspectX / mAspectY;
            }
            mCropRect.set(mImageRect.centerX() - cw / 2, mImageRect.centerY() - ch / 2,
                    mImageRect.centerX() + cw / 2, mImageRect.centerY() + ch / 2);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        canvas.drawBitmap(mBitmap, null, mImageRect, null);
        mPaint.setStyle(Paint.Style.FILL);
        // Four strips dim the picture above, below, left and right of the window, and the side
        // strips span only the window's height so they don't overlap the others.
        mPaint.setColor(0x99000000);
        canvas.drawRect(mImageRect.left, mImageRect.top, mImageRect.right, mCropRect.top, mPaint);
        canvas.drawRect(mImageRect.left, mCropRect.bottom, mImageRect.right, mImageRect.bottom, mPaint);
        canvas.drawRect(mImageRect.left, mCropRect.top, mCropRect.left, mCropRect.bottom, mPaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, mImageRect.right, mCropRect.bottom, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(3);
        canvas.drawRect(mCropRect, mPaint);
        // Lines at one and two thirds of each side split the window into nine cells.
        if (mGuidelines == Guidelines.ON || (mGuidelines == Guidelines.ON_TOUCH && mTouching)) {
            mPaint.setStrokeWidth(1);
            for (int i = 1; i < 3; i++) {
                float x = mCropRect.left + mCropRect.width() * i / 3;
                float y = mCropRect.top + mCropRect.height() * i / 3;
                canvas.drawLine(x, mCropRect.top, x, mCropRect.bottom, mPaint);
                canvas.drawLine(mCropRect.left, y, mCropRect.right, y, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch counts only if it begins inside the crop window; up, cancel and any
                // other action end it through the default branch.
                mTouching = mCropRect.contains(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouching) {
                    // The delta is clamped between the room to the picture's left or top edge and
                    // the room to its right or bottom edge; a window 10 px from the right edge
                    // with a 30 px move right moves 10.
                    float dx = Math.max(mImageRect.left - mCropRect.left, Math.min(mImageRect.right - mCropRect.right, event.getX() - mLastX));
                    float dy = Math.max(mImageRect.top - mCropRect.top, Math.min(mImageRect.bottom - mCropRect.bottom, event.getY() - mLastY));
                    mCropRect.offset(dx, dy);
                }
                break;
            default:
                mTouching = false;
                break;
        }
        // Recorded for every event, the down included, so the first move is measured from where
        // the finger went down.
        mLastX = event.getX();
        mLastY = event.getY();
        invalidate();
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
