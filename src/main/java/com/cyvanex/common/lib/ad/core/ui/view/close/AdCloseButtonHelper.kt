package com.cyvanex.common.lib.ad.core.ui.view.close

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.cyvanex.tellefen.advertising.ADConfigBean

/**
 * Adds the close button over a template ad: a small "×" at the container's top right whose
 * margins the caller sets. The caller hangs its own click handling on the returned view.
 */
object AdCloseButtonHelper {
    @JvmStatic
    fun addCloseButton(
        container: ViewGroup,
        adConfig: ADConfigBean,
        margins: (ViewGroup, ViewGroup.MarginLayoutParams) -> Unit
    ): View {
        val button = TextView(container.context)
        button.text = "×"
        button.setTextColor(Color.WHITE)
        button.setBackgroundColor(Color.parseColor("#80000000"))
        button.gravity = Gravity.CENTER
        button.tag = adConfig.ad_position
        val size = (24 * container.resources.displayMetrics.density).toInt()
        val params = FrameLayout.LayoutParams(size, size, Gravity.TOP or Gravity.END)
        margins(container, params)
        container.addView(button, params)
        return button
    }
}
