/*
 * Holds shared layout measurements for card reader pages as a singleton. Fixed pixel sizes are
 * read once from dimension resources when the object is first used. displayWidth and displayHeight
 * start at 0 and are set by callers, so the edge and size getters that use them are meaningful
 * only after that. Content bounds come from the top and bottom tip bar heights and margins.
 */
package com.cyvanex.tellefen.ui.readercore.cardpage

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import com.tellefen.common.utils.manager.PageMode
import com.tellefen.common.utils.manager.SettingManager
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.tellefen.ApplicationContext
import com.cyvanex.tellefen.R

object CardDisPlayParams {
    /**
     * The getter fetches the context on every access, but the px_ fields read it only once during
     * initialisation, so ApplicationContext must be ready before first use.
     */
    private val context: Context
        get() = ApplicationContext.context()

    private val px_9 = context.resources.getDimensionPixelSize(R.dimen.px_9)
    private val px_10 = context.resources.getDimensionPixelSize(R.dimen.px_10)
    private val px_35 = context.resources.getDimensionPixelSize(R.dimen.px_35)
    private val px_50 = context.resources.getDimensionPixelSize(R.dimen.px_50)
    private val px_70 = context.resources.getDimensionPixelSize(R.dimen.px_70)
    private val px_80 = context.resources.getDimensionPixelSize(R.dimen.px_80)
    val px_400 = context.resources.getDimensionPixelSize(R.dimen.px_400)

    /**
     * This is a raw pixel count, not a dimension resource. It is added only to the top of
     * topTipMargin.
     */
    val notchHeight = 80

    //页面模式（仿真、滑动等）
    var pageMode: PageMode = SettingManager.getInstance().pageMode

    var displayHeight: Int = 0

    var displayWidth: Int = 0

    //头部提示栏高度
    val topTipHeight = px_80

    //头部提示栏留白（上下左右）
    val topTipMargin = Rect(px_10, px_10 + notchHeight, px_10, px_10)

    //底部提示栏高度
    val bottomTipHeight = px_50

    //底部提示栏留白（上下左右）
    val bottomTipMargin = Rect(bottomTipHeight, px_10, bottomTipHeight, px_10)

    //行间距倍数（通用）
    val lineSpacingMultiplier = 1.5f

    //行间距倍数（标题）
    val titleLineSpacingMultiplier = 1f

    //行间距倍数（段落间距）
    val paragraphLineSpacingMultiplier = 2.5f

    //行额外间距
    val lineSpacingExtra = 1f

    /**
     * 获取底部提示条位置
     */
    fun getBottomTipTop(paint: Paint): Float {
        // This gives the baseline for the bottom tip text. Subtracting the font's bottom metric
        // makes the descenders end bottomTipMargin.bottom above the screen's bottom edge.
        return  (displayHeight.toFloat() - paint.fontMetrics.bottom- bottomTipMargin.bottom)
    }

    /**
     * 内容区域左字距离屏幕
     */
    fun getContentLeftEdge(): Int {
        return px_35
    }

    /**
     * 内容区域右字距离屏幕
     */
    fun getContentRightEdge(): Int {
        // This mirrors the left inset. While displayWidth is still 0 the result is negative.
        return displayWidth - px_35
    }

    /**
     * 内容区域顶部字距离屏幕
     */
    fun getContentTopEdge(): Int {
        // The tip height plus both vertical tip margins, where the top margin already includes
        // notchHeight. For example, if px_80 is 80 and px_10 is 10, the result is 80 + (10 + 80) +
        // 10 = 180.
        return topTipHeight + topTipMargin.top + topTipMargin.bottom
    }

    /**
     * 内容区域底部字距离屏幕
     */
    fun getContentBottomEdge(): Int {
        // The left and right of bottomTipMargin hold bottomTipHeight, but only its px_10 top and
        // bottom are used here. For example, with displayHeight 1920 and px_50 50, the result is
        // 1920 - 70 = 1850.
        return (displayHeight - (bottomTipHeight + bottomTipMargin.top + bottomTipMargin.bottom))
    }

    /**
     * 内容区域宽
     */
    fun getContentWidth(): Int {
        return getContentRightEdge() - getContentLeftEdge()
    }

    /**
     * 内容区域高
     */
    fun getContentHeight(): Int {
        // With the example numbers this is 1850 - 180 = 1670. The result goes negative whenever
        // the tip bars exceed displayHeight.
        return getContentBottomEdge() - getContentTopEdge()
    }

    /**
     * 顶部提示条距离屏幕顶部
     */
    fun getTopTipTopEdge(paint: Paint): Int {
        // The paint appears only in this log line. The result is just px_10 plus notchHeight.
        LogUtils.logd("topTipMargin.top:" + topTipMargin.top + "  paint.fontMetrics:" + paint.fontMetricsInt)
        return topTipMargin.top
    }

    override fun toString(): String {
        return "DisPlayParams(notchHeight=$notchHeight, pageMode=$pageMode" +
                ", displayHeight=$displayHeight, displayWidth=$displayWidth" +
                ", topTipHeight=$topTipHeight, topTipMargin=$topTipMargin" +
                ", bottomTipHeight=$bottomTipHeight, bottomTipMargin=$bottomTipMargin" +
                ", lineSpacingMultiplier=$lineSpacingMultiplier)"
    }
}
