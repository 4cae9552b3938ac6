/*
 * Wraps a Dialog built with the app's dialog_style theme and offers chained setters that each
 * return the wrapper. Views are found in the dialog window's decor view, so content must be set
 * before setText, setClick or bindDismissBtn, and an id that is not found is skipped without
 * error. Click and dismiss callbacks receive the wrapper rather than the raw dialog.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.cyvanex.tellefen.R
import java.lang.ref.WeakReference

/**
 * The wrapper keeps the dialog and also exposes it through a weak reference. Once it is collected, every method does
 * nothing and isShow returns false.
 */
class DialogWrapper(activity: Activity) {

    /**
     * This strong reference keeps the dialog reachable for as long as the wrapper is, so the weak
     * reference below is cleared only once the wrapper itself can be collected.
     */
    private val mDialog = Dialog(activity, R.style.dialog_style)

    val dialog = WeakReference(mDialog)

    var mWeakOnDismissListener: WeakReference<OnDismissListener>? = null


    fun setContentView(@LayoutRes layoutResID: Int):DialogWrapper{
        dialog.get()?.setContentView(layoutResID)
        return this
    }

    fun setCancelable(cancel:Boolean):DialogWrapper{
        dialog.get()?.setCancelable(cancel)
        return this;
    }
    
    fun dismiss(){
        dialog.get()?.dismiss()
    }

    fun show() {
        dialog.get()?.show()
    }


    fun isShow(): Boolean = dialog.get()?.isShowing ?: false

    fun setOnDismissListener(listener: (DialogWrapper) -> Unit): DialogWrapper {
        val l = object : OnDismissListener {
            override fun onDismiss(dialogWrapper: DialogWrapper) {
                listener(dialogWrapper)
            }
        }
        // Only a weak reference to the listener is stored here; the dialog's own dismiss listener
        // captures l strongly, so l stays alive while the dialog does.
        mWeakOnDismissListener = WeakReference(l)
        // Uses mDialog directly, not the weak reference, and each call replaces the dismiss
        // listener set before.
        mDialog.setOnDismissListener { l.onDismiss(this@DialogWrapper) }
        return this
    }

    fun interface OnDismissListener{
        fun onDismiss(dialogWrapper: DialogWrapper)
    }

    fun <T : View> view(id: Int) = dialog.get()?.window?.decorView?.findViewById<T>(id)


    fun setText(@IdRes id: Int, text: CharSequence): DialogWrapper {
        view<TextView>(id)?.text = text
        return this
    }

    fun setClick(@IdRes id: Int, l: OnClickListener): DialogWrapper {
        view<View>(id)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                l.onClick(v, this@DialogWrapper)
            }
        })
        return this
    }

    fun setClick(@IdRes id: Int, l: (View, DialogWrapper) -> Unit): DialogWrapper {
        view<View>(id)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                l(v, this@DialogWrapper)
            }
        })
        return this
    }

    /**
     * Each listed id gets a click listener that only dismisses, replacing any click listener set
     * on that view earlier.
     */
    fun bindDismissBtn(@IdRes vararg ids: Int): DialogWrapper {
        ids.forEach { id: Int ->
            view<View>(id)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                }
            })
        }
        return this
    }

    fun interface OnClickListener {
        fun onClick(view:View,dialogWrapper:DialogWrapper)
    }

}
