/*
 * Contract for animating one target view when the list scrolls up or down.
 */
package com.cyvanex.config.adapter.animators;

import android.view.View;

public interface CustomItemAnimator {

    /**
     * scrollUp
     */
    void scrollUpAnim(View target);

    /**
     * scrollDown
     */
    void scrollDownAnim(View target);
}
