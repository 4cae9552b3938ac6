/*
 * A dialog anchored at the bottom of the screen with two text buttons. Their wording depends on
 * the isFinish argument: 0 gives the not-finished texts and 1 gives the finished texts.
 * newInstance puts the flag into the arguments. onViewCreated reads it before initView and
 * initClickListener use it. The user's choice goes back through the public getCompleteInterface
 * property. That property is not stored in the arguments, so a fragment instance the system
 * re-creates starts with it null.
 */
package com.cyvanex.tellefen.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bytedance.applog.tracker.Tracker
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment

class FinishAppDialogFragment : BaseFragment() {
    /**
     * Missing from the arguments, it stays 0 and shows the not-finished texts; values other than 0
     * or 1 leave the texts as the layout inflates them.
     */
    private var isFinish: Int = 0
    private val currencyNotFinish = 0
    private val currencyFinish = 1

    companion object {
        fun newInstance(isFinish: Int): FinishAppDialogFragment {
            val args = Bundle()
            args.putInt("isFinish", isFinish)
            val fragment = FinishAppDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.finish_app_dialog,
            container, false
        )
    }


    override fun onStart() {
        super.onStart()
        //设置动画
        val window = dialog?.window
        // Set in onStart, when the dialog window exists; both calls are null-safe, so nothing
        // happens if there is no dialog.
        window?.attributes?.windowAnimations = R.style.AnimBottom
        //设置对话框位置
        window?.setGravity(Gravity.BOTTOM)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { isFinish = it.getInt("isFinish") }

        initView()
        initClickListener()

    }

    private fun initView() {
        if (isFinish == currencyNotFinish) {
            requireView().findViewById<TextView>(R.id.tv_finish_app_get_currency_title).text =
                getString(R.string.finishball_get_currency_title)
            requireView().findViewById<TextView>(R.id.tv_cancel).text =
                getString(R.string.finishball_get_currency_cancel)
            requireView().findViewById<TextView>(R.id.tv_jump).text =
                getString(R.string.finishball_get_currency_jump)
        } else if (isFinish == currencyFinish) {
            requireView().findViewById<TextView>(R.id.tv_finish_app_get_currency_title).text =
                getString(R.string.finishball_finish_currency_title)
            requireView().findViewById<TextView>(R.id.tv_cancel).text =
                getString(R.string.finishball_finish_currency_cancel)
            requireView().findViewById<TextView>(R.id.tv_jump).text =
                getString(R.string.finishball_finish_currency_dismiss)
        }
    }


    private fun initClickListener() {
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                dismiss()
                // Runs after dismiss() and reports "cancel" in both states.
                getCompleteInterface?.getCompleteString("cancel")
            }
        })

        requireView().findViewById<TextView>(R.id.tv_jump).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                dismiss()
                // In the finished state this button only closes the dialog and reports nothing;
                // "jump" is reported only while the currency is not yet finished.
                if (isFinish == currencyNotFinish) getCompleteInterface?.getCompleteString("jump")
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface GetCompleteInterface {
        fun getCompleteString(callBack: String)
    }

    /**
     * Assigned by the caller after newInstance; every call through it is null-safe, so an unset
     * listener just means clicks only dismiss.
     */
    var getCompleteInterface: GetCompleteInterface? = null
}
