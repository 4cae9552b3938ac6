/*
 * dp2px reads system metrics and needs no context; sp2px reads a context's font-scaled density.
 */
package com.tellefen.common.utils

import android.content.Context
import android.content.res.Resources

/**
 * dp and sp to pixels, rounded.
 */
object SizeUtils {
    /**
     * Adding 0.5 before truncating rounds: 10 dp at density 2.625 is 26.25, giving 26.
     */
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun sp2px(context: Context, sp: Int): Int = (sp * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
}
