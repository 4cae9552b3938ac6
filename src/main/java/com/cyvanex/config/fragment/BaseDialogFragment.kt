package com.cyvanex.config.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog fragment whose window takes the size, gravity, animation and cancel rules that a
 * subclass gives.
 */
abstract class BaseDialogFragment : DialogFragment() {
    open var dialogWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    open var dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    open val gravity: Int = Gravity.CENTER
    open val animStyle: Int? = null
    open var cancelAble: Boolean = true
    open var outsideCancelAble: Boolean = true

    /**
     * Called when the dialog is destroyed.
     */
    var close: (() -> Unit)? = null

    override fun onStart() {
        super.onStart()
        isCancelable = cancelAble
        dialog?.setCanceledOnTouchOutside(outsideCancelAble)
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(dialogWidth, dialogHeight)
            window.setGravity(gravity)
            animStyle?.let { window.setWindowAnimations(it) }
        }
    }

    /** Shows the dialog even when the host has already saved its state. */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }
}
