/*
 * Opens the timbre selection dialog on the activity's fragment manager under a fixed tag. Its
 * callback gets both the dialog and this listener, so it can reach the activity.
 */
package com.tellefen.home.reader

import android.widget.TextView
import com.tellefen.home.reader.dialog.ListenTimbreSelectDialogFragment

/**
 * 音色选择点击监听器
 */
class TimbreClickListener(
    val activity: ListenAiActivity
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        onSelectToneClick(it)
    }

    fun onSelectToneClick(it: TextView) {
        ListenTimbreSelectDialogFragment().apply {
            setCallBack(TimbreSelectListener(this, this@TimbreClickListener))
        }.also {
            it.show(activity.supportFragmentManager, "ListenTimbreSelectDialogFragment")
        }
    }
}
