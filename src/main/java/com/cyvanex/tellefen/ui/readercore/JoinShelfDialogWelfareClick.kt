/*
 * Handles the exit dialog's claim click. A logged-out user is sent to login and the reader stays
 * open, while a logged-in user simply leaves the reader.
 */
package com.cyvanex.tellefen.ui.readercore

import android.app.Dialog
import android.view.View
import com.tellefen.common.flash.startFlashOrSimpleLogin
import com.cyvanex.config.tool.UserUtils

/**
 * 退出弹窗的"去领取"：未登录先去登录领取金豆，已登录则退出阅读。
 */
class JoinShelfDialogWelfareClick(private val activity: AdBookReaderActivity, private val dialog: Dialog) :
    (View, Dialog) -> Unit {
    override fun invoke(view: View, d: Dialog) {
        if (!UserUtils.isLogin()) {
            startFlashOrSimpleLogin(activity)
        } else {
            activity.finish()
        }
    }
}
