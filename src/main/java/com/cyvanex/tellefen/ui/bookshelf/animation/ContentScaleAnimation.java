package com.cyvanex.tellefen.ui.bookshelf.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows the book's page layer from the tapped book (its window location and size) to the whole
 * screen: it scales by scaleX/scaleY about its top-left corner while moving that corner to the
 * screen's. reverse() turns it round, so the next run shrinks it back onto the book.
 */
public class ContentScaleAnimation extends Animation {
    public View view;
    private final int[] mLocation;
    private final float mScaleX;
    private final float mScaleY;
    private boolean mReverse;

    public ContentScaleAnimation(int[] location, float scaleX, float scaleY, boolean reverse,
                                 BookOpenAnimation.ViewCallback callback) {
        mLocation = location;
        mScaleX = scaleX;
        mScaleY = scaleY;
        mReverse = reverse;
    }

    public void reverse() {
        mReverse = !mReverse;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float p = mReverse ? 1f - interpolatedTime : interpolatedTime;
        t.getMatrix().setScale(1f + (mScaleX - 1f) * p, 1f + (mScaleY - 1f) * p);
        t.getMatrix().postTranslate(-mLocation[0] * p, -mLocation[1] * p);
    }
}
