/*
 * Data for guide pages, filled through chained setters and read by Controller when it shows a
 * page.
 */
package com.cyvanex.tellefen.ui.readercore.guide.guidemodel

import android.graphics.RectF
import android.view.View
import androidx.annotation.LayoutRes
import com.cyvanex.tellefen.ui.readercore.guide.listener.OnLayoutInflatedListener

/**
 * 引导页上要突出的一块区域：一个矩形，或一个视图加外边距。
 */
class HighLight(val rect: RectF?, val view: View?, val shape: Shape, val round: Int, val padding: Int) {
    /**
     * The outline drawn around a highlighted area; round is used with the rounded rectangle.
     */
    enum class Shape { CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE }
}

/**
 * 一页引导：覆盖层上加载的布局、突出的区域和布局加载后的回调。
 */
class GuidePage private constructor() {
    val highLights = mutableListOf<HighLight>()

    @LayoutRes
    var layoutRes: Int = 0
        private set
    var onLayoutInflatedListener: OnLayoutInflatedListener? = null
        private set

    /**
     * A highlight given as a rectangle carries no view and no padding.
     */
    fun addHighLight(rect: RectF, shape: HighLight.Shape, round: Int, options: Any?): GuidePage = apply {
        highLights.add(HighLight(rect, null, shape, round, 0))
    }

    fun addHighLightWithOptions(view: View, shape: HighLight.Shape, round: Int, padding: Int, options: Any?): GuidePage = apply {
        highLights.add(HighLight(null, view, shape, round, padding))
    }

    fun setLayoutRes(@LayoutRes layoutRes: Int): GuidePage = apply { this.layoutRes = layoutRes }

    fun setOnLayoutInflatedListener(listener: OnLayoutInflatedListener): GuidePage = apply { onLayoutInflatedListener = listener }

    companion object {
        @JvmStatic
        fun newInstance() = GuidePage()
    }
}
