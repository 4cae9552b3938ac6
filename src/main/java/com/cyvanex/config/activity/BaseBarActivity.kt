/*
 * Gives binding-based screens a shared toolbar plus status bar and navigation bar setup. The
 * parent's setContentView calls initBar, which keeps the toolbar only when showToolBar is true and
 * a toolbar was passed, then applies the status bar style and the navigation bar color. The
 * setTitle helpers all pass their values to setToolBar, which writes only the parts that were
 * given and connects the four click callbacks to overridable handlers. The toolbar reference is
 * stored only in initBar, so the helpers do nothing before setContentView has run.
 */
package com.cyvanex.config.activity

import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.ViewDataBinding
import com.cyvanex.config.R
import com.cyvanex.config.tool.StatusBarTool
import com.cyvanex.config.tool.getResColor
import com.cyvanex.widget.toolbar.CommonToolBar

/**
 * 需要统一标题栏的 Activity 继承此类
 */
abstract class BaseBarActivity<VB : ViewDataBinding> : BaseBindingActivity<VB>() {
    /**
     * Set only in initBar and left null when the toolbar is hidden, which is why every toolbar
     * call below uses a safe call.
     */
    private var toolBar: CommonToolBar? = null
    open var withoutUseStatusBarColor: Boolean = false

    // 是否显示工具栏
    open var showToolBar: Boolean = true

    // 是否使用主题色
    open var useThemestatusBarColor: Boolean = true

    open val customNavigationBar: Boolean = false

    override fun initBar(toolBar: CommonToolBar?) {
        // For example, with showToolBar false the toolbar is not stored, and only the status bar
        // and navigation bar steps below still run.
        if (showToolBar && toolBar != null) {
            this.toolBar = toolBar
            initToolBar(toolBar)
        }
        StatusBarTool.setStatusBar(this, useThemestatusBarColor, withoutUseStatusBarColor)
        window.navigationBarColor = showNavigationBarColor()
    }

    /**
     * The parent's setContentView reads this before inflating anything, so the showToolBar
     * property must have its final value before onCreate.
     */
    override fun showToolBar(): Boolean {
        return showToolBar
    }

    fun initToolBar(toolBar: CommonToolBar) { }

    open fun onLeftClick(view: View) {
        back()
    }

    open fun onRightTextClick(view: View) {

    }

    open fun onRightImageClick(view: View) {

    }

    open fun onRightChildClick(view: View) {

    }

    /**
     * @resId 左边图片  默认返回
     */
    fun setTitleContent(
        @DrawableRes resId: Int = R.drawable.main_black_back_icon,
        title: String? = null,
        titleContent: String? = null
    ) {
        // The -1 right icon is skipped because setToolBar applies only ids above zero; title goes
        // to the center slot and titleContent to the right text.
        setToolBar(resId, null, title, -1, titleContent, null)
    }

    /**
     * 设置图标 导航标题 默认返回
     * @resId 左边图片  默认返回
     */
    fun setTitleImg(@DrawableRes resId: Int = R.drawable.main_black_back_icon, leftText: String? = null, @DrawableRes rightResId: Int = -1) {
        // leftText is passed in the center-title slot, and a rightResId of -1 leaves the right
        // icon unchanged.
        setToolBar(resId, null, leftText, rightResId, null, null)
    }

    /**
     * 设置名称
     */
    fun setTitleNames(leftText: String? = null, centerText: String? = null, rightText: String? = null, rightColor: Int? = null) {
        // Both icons are passed as -1, so any icons already set stay as they are.
        setToolBar(-1, leftText, centerText, -1, rightText, rightColor)
    }

    fun setToolBar(
        @DrawableRes leftResId: Int,
        leftText: String?,
        centerText: String?,
        @DrawableRes rightResId: Int,
        rightText: String?,
        rightColor: Int? = null
    ) {
        if (showToolBar) {
            // Icon ids of zero or below and null strings are skipped, so a repeat call overwrites
            // only the parts it supplies.
            if (leftResId > 0) toolBar?.setLeftIcon(leftResId)
            if (leftText != null) toolBar?.setLeftTxt(leftText)
            if (centerText != null) toolBar?.setCenterTitle(centerText)
            if (rightResId > 0) toolBar?.setRightIcon(rightResId)
            if (rightText != null) {
                toolBar?.updateRightText(rightText, rightColor)
            }
            // The listeners are set again on every call and forward to overridable handlers; the
            // left one falls back to back().
            toolBar?.leftListener = { view -> onLeftClick(view) }
            toolBar?.rightTextListener = { view -> onRightTextClick(view) }
            toolBar?.rightImageListener = { view -> onRightImageClick(view) }
            toolBar?.rightChildListener = { view -> onRightChildClick(view) }
        }
    }

    /**
     * Defaults to white; initBar applies whatever this returns to the window's navigation bar.
     */
    open fun showNavigationBarColor(): Int {
        return getResColor(this, R.color.white)
    }
}
