/*
 * Builds the dialog's whole layout in code and passes both button taps to the callback along with
 * the dialog itself. Only show creates it, and show skips display when the activity is finishing.
 */
package com.cyvanex.tellefen.ui.readercore.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 听书中断的弹窗：1 网络中断（确定为重试），2 听书被停止，3 听书结束。Both buttons go to the callback.
 */
class NetInterruptDialog private constructor(activity: Activity, type: Int, callback: DialogCallback) : Dialog(activity) {

    init {
        val root = LinearLayout(activity)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        root.setPadding(48, 48, 48, 24)
        val message = TextView(activity)
        // Any type other than 1 or 3 gets the stopped message.
        message.text = when (type) {
            1 -> "网络连接中断，是否重试？"
            3 -> "听书已结束"
            else -> "听书已停止"
        }
        root.addView(message)
        val buttons = LinearLayout(activity)
        buttons.orientation = LinearLayout.HORIZONTAL
        val cancel = TextView(activity)
        cancel.text = "退出听书"
        cancel.setPadding(32, 32, 32, 32)
        // The dialog does not dismiss itself; the callback gets it so it can do so.
        cancel.setOnClickListener { callback.onCancel(this) }
        val sure = TextView(activity)
        sure.text = if (type == 1) "重试" else "确定"
        sure.setPadding(32, 32, 32, 32)
        sure.setOnClickListener { callback.onSure(this) }
        buttons.addView(cancel)
        buttons.addView(sure)
        root.addView(buttons)
        setContentView(root)
        // Back and outside taps do nothing, so a button is the only way out.
        setCancelable(false)
    }

    companion object {
        fun show(activity: Activity, type: Int, callback: DialogCallback): NetInterruptDialog {
            val dialog = NetInterruptDialog(activity, type, callback)
            // The dialog is still returned when not shown, so callers cannot assume it is showing.
            if (!activity.isFinishing) dialog.show()
            return dialog
        }
    }
}
