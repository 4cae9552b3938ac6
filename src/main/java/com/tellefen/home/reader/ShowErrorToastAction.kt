/*
 * Shows the error as a toast only when isError is true and the message is neither null nor empty.
 */
package com.tellefen.home.reader

import com.cyvanex.config.tool.showToast

/**
 * 显示播放错误提示的逻辑对象
 */
object ShowErrorToastAction : (Boolean, String?) -> Unit {
    override fun invoke(isError: Boolean, err: String?) {
        if (isError && !err.isNullOrEmpty()) {
            showToast(err)
        }
    }
}
