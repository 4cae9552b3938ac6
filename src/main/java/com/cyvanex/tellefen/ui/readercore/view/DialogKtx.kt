/*
 * Helpers for Dialog that create and optionally show a BaseDialog, find views in its window, set
 * text, and wire click listeners that by default dismiss the dialog before running.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import com.cyvanex.tellefen.ui.readercore.base.BaseDialog

fun dialog(
    activity: Activity, show:Boolean = true, apply: (Dialog) -> Unit = {}
): Dialog = BaseDialog(activity).also(apply).also {
    if(show)it.show()
}
/**
 * Returns null when there is no window or the id is not found, so the helpers below do nothing for
 * that id.
 */
fun <T : View> Dialog.view(@IdRes id: Int): T? = window?.decorView?.findViewById(id)

/**
 * Null text is shown as an empty string.
 */
fun Dialog.setText(@IdRes id: Int,text: CharSequence?) = apply { view<TextView>(id)?.text = text ?: "" }

fun Dialog.onClick(l: (View, Dialog) -> Unit, @IdRes vararg ids: Int) = onClick(l, true, *ids)


fun Dialog.onClick(l: (View, Dialog) -> Unit, dismiss: Boolean, @IdRes vararg ids: Int) = apply {
    for (i in ids) {
        view<View>(i)?.run {
            setOnClickListener {
                // The dialog is dismissed before the listener runs.
                if (dismiss) dismiss()
                l.invoke(it, this@onClick)
            }
        }
    }
}

fun Dialog.dismiss(@IdRes vararg ids: Int) = onClick({ _, d -> d.dismiss() }, true, *ids)
