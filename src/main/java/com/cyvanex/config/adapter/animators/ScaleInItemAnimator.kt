package com.cyvanex.config.adapter.animators

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

/**
 * Grows a list item from a smaller size to its own as it scrolls into view.
 */
class ScaleInItemAnimator(
    private val from: Float = 0.5f,
    private val duration: Long = 300L,
    private val interpolator: Interpolator = LinearInterpolator()
) : CustomItemAnimator {

    override fun scrollUpAnim(target: View) = scaleIn(target)

    override fun scrollDownAnim(target: View) = scaleIn(target)

    private fun scaleIn(target: View) {
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(target, View.SCALE_X, from, 1f),
                ObjectAnimator.ofFloat(target, View.SCALE_Y, from, 1f)
            )
            duration = this@ScaleInItemAnimator.duration
            interpolator = this@ScaleInItemAnimator.interpolator
            start()
        }
    }
}
