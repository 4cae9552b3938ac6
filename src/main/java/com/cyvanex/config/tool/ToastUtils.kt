/*
 * Forwards to ToastTool, first turning a string resource into text with ActivityMgr's context.
 */
package com.cyvanex.config.tool

import androidx.annotation.StringRes

/**
 * 短提示：文字或字符串资源，经 ToastTool 弹出。
 */
object ToastUtils {
    fun showShort(text: String?) {
        ToastTool.showToast(text)
    }

    fun showShort(@StringRes resId: Int) {
        showShort(ActivityMgr.getContext().getString(resId))
    }
}
