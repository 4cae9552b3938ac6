package com.cyvanex.tellefen.view.global.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * How the app's pop-ups come in: the content grows from 80% to its size while it fades in.
 */
public class DoubleSelectAnimation {
    private static final long DURATION = 250L;

    public void playOn(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1f),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
        set.setDuration(DURATION);
        set.start();
    }
}
