/*
 * Shows a bottom-anchored dialog with a title and two buttons whose texts depend on a mode passed
 * in at creation: currency mode or finish mode. newInstance stores the mode under isFinish, and
 * onViewCreated reads it back before initView fills in the texts and bindClickListeners wires the
 * buttons. Each button press dismisses the dialog and reports the result through listener, which
 * the host should set before the user can click.
 */
package com.tellefen.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bytedance.applog.tracker.Tracker
import com.tellefen.home.R

class FinishAppDialogFragment : BaseHomeDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(param1: Int) =
            FinishAppDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("isFinish", param1)
                }
            }
    }
    /**
     * These are the mode values compared against dialogMode; dialogMode defaults to 0, so a
     * missing argument falls into currency mode.
     */
    private val finishMode = 1
    private var dialogMode = 0
    private var currencyMode = 0
    /**
     * Receives "cancel" or "jump"; when null, nothing is reported.
     */
    var listener:((String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.finish_app_dialog, container, false)
    }

    /**
     * The window settings are applied here because the dialog's window exists by onStart.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            attributes?.windowAnimations = R.style.AnimBottom //设置窗口弹出动画
            setGravity(Gravity.BOTTOM) //设置对话框位置
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            dialogMode = getInt("isFinish")
        }
        initView(view)
        bindClickListeners(view)
    }

    private fun initView(view: View) {
        // currencyMode is matched first; a mode other than 0 or 1 keeps the texts the layout
        // already defines.
        when (dialogMode) {
            currencyMode -> {
                view.findViewById<TextView>(R.id.tv_finish_app_get_currency_title).text =
                    getString(R.string.finishball_get_currency_title)
                view.findViewById<TextView>(R.id.tv_cancel).text =
                    getString(R.string.finishball_get_currency_cancel)
                view.findViewById<TextView>(R.id.tv_jump).text =
                    getString(R.string.finishball_get_currency_jump)
            }

            finishMode -> {
                view.findViewById<TextView>(R.id.tv_finish_app_get_currency_title).text =
                    getString(R.string.finishball_finish_currency_title)
                view.findViewById<TextView>(R.id.tv_cancel).text =
                    getString(R.string.finishball_finish_currency_cancel)
                view.findViewById<TextView>(R.id.tv_jump).text =
                    getString(R.string.finishball_finish_currency_dismiss)
            }
        }


    }

    private fun bindClickListeners(view: View) {
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            Tracker.onClick(it)
            dismiss()
            listener?.invoke("cancel")
        }
        // In finish mode this button only dismisses and sends nothing to listener, whereas cancel
        // sends "cancel" in both modes.
        view.findViewById<TextView>(R.id.tv_jump).setOnClickListener {
            Tracker.onClick(it)
            dismiss()
            if (dialogMode == currencyMode) {
                listener?.invoke("jump")
            }
        }
    }
}
