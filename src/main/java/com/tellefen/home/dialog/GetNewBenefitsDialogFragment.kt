/*
 * Shows a new-user benefits dialog whose background image is chosen by a gift type passed at
 * creation, with one button that closes it. newInstance stores the type under newPeopleGiftType;
 * onViewCreated reads it back, picks the image in initView and then wires the button.
 */
package com.tellefen.home.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.bytedance.applog.tracker.Tracker
import com.tellefen.home.R

class GetNewBenefitsDialogFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(param1: Int) =
            GetNewBenefitsDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("newPeopleGiftType", param1)
                }
            }
    }

    /**
     * The values 0, 1 and 2 select the first-, second- and third-day images; the default of 0
     * means a missing argument shows the first-day image.
     */
    private var benefitType = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.get_new_benefits_dialog, container, false)
    }

    /**
     * A transparent background and wrap_content sizing let the layout's own shape show, without
     * the window's default background or width.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WRAP_CONTENT, WRAP_CONTENT)//设置对话框大小
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            benefitType = getInt("newPeopleGiftType")
        }
        initView(view)
        bindClickListeners(view)
    }

    private fun initView(view: View) {
        val ivNewBenefitsBg = view.findViewById<ImageView>(R.id.iv_new_benefits_bg)
        // Any other type leaves the image the layout defines.
        when (benefitType) {
            0 -> {
                ivNewBenefitsBg.setImageResource(R.drawable.get_benefits_one_day)
            }
            1 -> {
                ivNewBenefitsBg.setImageResource(R.drawable.get_benefits_two_day)
            }
            2 -> {
                ivNewBenefitsBg.setImageResource(R.drawable.get_benefits_three_day)
            }
        }
    }

    /**
     * Unlike initView, this is public; the click is logged through Tracker before the dialog is
     * dismissed.
     */
    fun bindClickListeners(view: View) {
        view.findViewById<TextView>(R.id.v_get_benefits_btn).setOnClickListener {
            Tracker.onClick(it)
            dismiss()
        }
    }
}
