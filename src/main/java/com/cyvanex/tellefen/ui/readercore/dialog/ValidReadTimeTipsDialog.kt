/*
 * Shows a tips dialog whose only wired view is the continue_read button. The companion show()
 * returns null for a null or finishing activity. Otherwise it builds the dialog, attaches the
 * callback if there is one, and returns the dialog even when show() threw.
 */
package com.cyvanex.tellefen.ui.readercore.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View

import com.cyvanex.tellefen.R
import com.cyvanex.ksgb.fastread.model.view.SuperTextView

class ValidReadTimeTipsDialog(context: Context) : Dialog(context, R.style.dialog_style), View.OnClickListener {

    private var mCallback: DialogCallback? = null

    companion object {

        fun show(activity: Activity?, callback: DialogCallback?): ValidReadTimeTipsDialog? {
            if (activity == null || activity.isFinishing) {
                return null
            }

            val dialog = ValidReadTimeTipsDialog(activity)
            callback?.let { dialog.setCallback(it) }
            // An exception from show() is printed and swallowed, so callers still get a dialog
            // back.
            try {
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return dialog
        }

    }

    init {
        setContentView(R.layout.readercore_dialog_valid_read_time_tips)
        findViewById<SuperTextView>(R.id.continue_read)?.setOnClickListener(this)
    }

    fun setCallback(callback: DialogCallback) {
        mCallback = callback
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.continue_read -> {
                // With a callback set, the dialog is not dismissed here and stays open unless
                // onSure closes it.
                if (mCallback != null) {
                    mCallback?.onSure(this)
                } else
                    dismiss()
            }

        }
    }


}
