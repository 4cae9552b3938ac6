/*
 * Base for binding screens without a toolbar: showToolBar returns false, so the parent inflates
 * the page directly, and initBar only applies the status bar style and the navigation bar color.
 */
package com.cyvanex.config.activity

import androidx.databinding.ViewDataBinding
import com.cyvanex.config.R
import com.cyvanex.config.tool.StatusBarTool
import com.cyvanex.config.tool.getResColor
import com.cyvanex.widget.toolbar.CommonToolBar

abstract class BaseNoToolBarActivity<VB : ViewDataBinding> : BaseBindingActivity<VB>() {
    open var withoutUseStatusBarColor: Boolean = false
    open val customNavigationBar: Boolean = false
    override fun showToolBar(): Boolean {
        return false
    }

    // 是否使用主题色
    var useThemestatusBarColor: Boolean = true
    /**
     * The toolBar argument is unused here.
     */
    override fun initBar(toolBar: CommonToolBar?) {
        StatusBarTool.setStatusBar(this, useThemestatusBarColor, withoutUseStatusBarColor)
        window.navigationBarColor = showNavigationBarColor()
    }

    open fun showNavigationBarColor(): Int {
        return getResColor(this, R.color.white)
    }
}
