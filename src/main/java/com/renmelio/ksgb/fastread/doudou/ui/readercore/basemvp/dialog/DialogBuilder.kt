/*
 * Fluent wrapper that builds a styled Dialog for an activity, with each setter returning the
 * builder so calls chain. setContentView must come before setText and the click setters, because
 * they look up views in the dialog's decor view and skip ids that are not found.
 */
package com.renmelio.ksgb.fastread.doudou.ui.readercore.basemvp.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.bytedance.applog.tracker.Tracker
import com.cyvanex.reading.R
import java.lang.ref.WeakReference

class DialogBuilder(activity: Activity) {

    /**
     * The builder holds the dialog strongly while it is reachable. After it is collected, show and dismiss do nothing,
     * and isShowing returns false.
     */
    private val dialog = Dialog(activity, R.style.dialog_style)
    val dialogRef = WeakReference(dialog)
    /**
     * Strong reference that keeps the holder alive as long as the builder, so listenerRef is not
     * cleared early.
     */
    private var listenerHolder: DialogListenerHolder? = null
    var listenerRef: WeakReference<*>? = null

    /**
     * Each listed view records the click with Tracker and then dismisses the dialog.
     */
    fun setDismissClickListeners(vararg ids: Int): DialogBuilder {
        for (id in ids) {
            findView<View>(id)?.setOnClickListener {
                Tracker.onClick(it)
                dismiss()
            }
        }
        return this
    }

    fun dismiss() {
        dialogRef.get()?.dismiss()
    }

    fun isShowing(): Boolean {
        return dialogRef.get()?.isShowing ?: false
    }

    fun setCancelable(b: Boolean): DialogBuilder {
        dialogRef.get()?.setCancelable(b)
        return this
    }

    /**
     * The listener receives the clicked view and this builder, so it can dismiss or update the
     * dialog itself.
     */
    fun setClickListener(@IdRes id: Int, listener: (v: View, dismiss: DialogBuilder) -> Unit): DialogBuilder {
        findView<View>(id)?.setOnClickListener {
            Tracker.onClick(it)
            listener(it, this)
        }
        return this
    }


    fun setContentView(@LayoutRes layoutResID: Int): DialogBuilder {
        dialogRef.get()?.setContentView(layoutResID)
        return this
    }

    fun setListener(listener: (builder: DialogBuilder) -> Unit): DialogBuilder {
        val holder = DialogListenerHolder(listener)
        listenerHolder = holder
        listenerRef = WeakReference(holder)
        return this
    }

    fun setText(@IdRes id: Int, text: CharSequence): DialogBuilder {
        findView<TextView>(id)?.setText(text)
        return this
    }


    /**
     * Returns null when the dialog is collected, has no window, or lacks the id; the view is
     * returned as whatever T the caller asks for.
     */
    fun <T : View> findView(@IdRes id: Int): T? {
        return dialogRef.get()?.window?.decorView?.findViewById(id)
    }

    fun show() {
        dialogRef.get()?.show()
    }

    class DialogListenerHolder(val listener: (builder: DialogBuilder) -> Unit)

}
