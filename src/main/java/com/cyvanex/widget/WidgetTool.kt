/*
 * Size helpers: the status bar height from the system dimension, or 0 when that resource is not
 * found, and a dp to pixel conversion rounded to the nearest pixel.
 */
package com.cyvanex.widget

import android.content.Context

object WidgetTool {
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
