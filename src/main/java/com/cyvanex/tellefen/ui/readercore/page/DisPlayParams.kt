/*
 * Holds the reader's layout measures. Fixed margins are read from dimension resources once, when
 * the object is first used. The display width and height are filled in later, and the content
 * edges are computed from them on every read, so those edges are wrong until the display size is
 * set. The content area is the screen minus the top tip bar with its margins and the bottom tip
 * bar with its margins.
 */
package com.cyvanex.tellefen.ui.readercore.page

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext

/**
 * 阅读页面的显示参数：屏幕尺寸、提示栏与内容区域的边距。The reader's twin of CardDisPlayParams,
 * read as properties.
 */
object DisPlayParams {
    private val context: Context
        get() = ApplicationContext.context()

    /**
     * Read from the application context when the object is first touched, not after later
     * configuration changes.
     */
    private val px_10 = context.resources.getDimensionPixelSize(R.dimen.px_10)
    private val px_35 = context.resources.getDimensionPixelSize(R.dimen.px_35)
    private val px_50 = context.resources.getDimensionPixelSize(R.dimen.px_50)
    private val px_80 = context.resources.getDimensionPixelSize(R.dimen.px_80)
    val px_400 = context.resources.getDimensionPixelSize(R.dimen.px_400)

    /**
     * A raw pixel count, not a dimension resource; it pushes the top tip bar down below the notch.
     */
    val notchHeight = 80

    //页面模式（仿真、滑动等）
    var pageMode: PageMode = SettingManager.getInstance().pageMode

    /**
     * Both stay 0 until PageLoader.prepareDisplay assigns them.
     */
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

    //行间距倍数（段落间距）
    val paragraphLineSpacingMultiplier = 2.5f

    //行额外间距
    val lineSpacingExtra = 1f

    /**
     * 获取底部提示条位置
     */
    fun getBottomTipTop(paint: Paint): Float =
        displayHeight.toFloat() - paint.fontMetrics.bottom - bottomTipMargin.bottom

    /**
     * 顶部提示条距离屏幕顶部
     */
    fun getTopTipTopEdge(paint: Paint): Int = topTipMargin.top

    //内容区域左字距离屏幕
    val contentLeftEdge: Int get() = px_35

    //内容区域右字距离屏幕
    val contentRightEdge: Int get() = displayWidth - px_35

    //内容区域顶部字距离屏幕
    val contentTopEdge: Int get() = topTipHeight + topTipMargin.top + topTipMargin.bottom

    //内容区域底部字距离屏幕
    val contentBottomEdge: Int get() = displayHeight - (bottomTipHeight + bottomTipMargin.top + bottomTipMargin.bottom)

    //内容区域宽
    val contentWidth: Int get() = contentRightEdge - contentLeftEdge

    //内容区域高
    val contentHeight: Int get() = contentBottomEdge - contentTopEdge
}
