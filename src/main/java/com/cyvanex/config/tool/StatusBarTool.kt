/*
 * Sets the status bar colour and system UI flags on an activity's window, and reads the platform
 * status bar height in pixels.
 */
package com.cyvanex.config.tool

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import com.cyvanex.config.R

object StatusBarTool {
    /**
     * The theme colour gives a white bar with dark icons; otherwise the bar is transparent, and
     * withoutUseStatusBarColor lets the content run under it.
     */
    fun setStatusBar(activity: Activity, useThemeStatusBarColor: Boolean, withoutUseStatusBarColor: Boolean) {
        val window = activity.window
        if (useThemeStatusBarColor) {
            window.statusBarColor = getResColor(activity, R.color.white)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Assigning systemUiVisibility replaces every earlier flag; the light flag needs
                // API 23, so below it only the colour changes.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            window.statusBarColor = Color.TRANSPARENT
            if (withoutUseStatusBarColor) {
                // Also replaces the flags outright, which drops any earlier light-bar flag.
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
    }

    fun getStatusBarHeight(): Int {
        val res = ActivityMgr.getContext().resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        // An id of 0 means the platform dimension was not found, so 0 is returned.
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
