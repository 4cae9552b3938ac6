package com.cyvanex.tellefen.ui.bookshelf.animation;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns the book's cover about its left edge while it grows with the page layer (as
 * ContentScaleAnimation). The angle runs from fromDegrees to toDegrees, or from toDegrees to
 * fromDegrees when reverseDegrees is set; reverse() turns the whole animation round.
 */
public class Rotate3DAnimation extends Animation {
    public View view;
    private final float mFromDegrees;
    private final float mToDegrees;
    private final int[] mLocation;
    private final float mScaleX;
    private final float mScaleY;
    private final boolean mReverseDegrees;
    private final float mDensity;
    private final Camera mCamera = new Camera();
    private final float[] mValues = new float[9];
    private boolean mReverse;
    private int mHeight;

    public Rotate3DAnimation(Context context, float fromDegrees, float toDegrees, int[] location,
                             float scaleX, float scaleY, boolean reverseDegrees,
                             BookOpenAnimation.ViewCallback callback) {
        mFromDegrees = fromDegrees;
        mToDegrees = toDegrees;
        mLocation = location;
        mScaleX = scaleX;
        mScaleY = scaleY;
        mReverseDegrees = reverseDegrees;
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public void reverse() {
        mReverse = !mReverse;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mHeight = height;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float p = mReverse ? 1f - interpolatedTime : interpolatedTime;
        float d = mReverseDegrees ? 1f - p : p;
        float degrees = mFromDegrees + (mToDegrees - mFromDegrees) * d;
        Matrix matrix = t.getMatrix();
        mCamera.save();
        mCamera.rotateY(degrees);
        mCamera.getMatrix(matrix);
        mCamera.restore();
        // The camera's perspective is in pixels; scale it back so the turn looks alike on any density.
        matrix.getValues(mValues);
        mValues[6] /= mDensity;
        mValues[7] /= mDensity;
        matrix.setValues(mValues);
        matrix.preTranslate(0, -mHeight / 2f);
        matrix.postTranslate(0, mHeight / 2f);
        matrix.postScale(1f + (mScaleX - 1f) * p, 1f + (mScaleY - 1f) * p);
        matrix.postTranslate(-mLocation[0] * p, -mLocation[1] * p);
    }
}
