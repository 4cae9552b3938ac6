/*
 * A dialog showing one of three new-user benefit images, chosen by the newPeopleGiftType argument,
 * with a single button that closes it. newInstance stores the type in the arguments. onViewCreated
 * reads it and then picks the image. onStart makes the window transparent and sizes it to its
 * content, so only the inflated layout shows instead of a default dialog frame.
 */
package com.cyvanex.tellefen.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import com.bytedance.applog.tracker.Tracker
import com.cyvanex.tellefen.R

class GetNewBenefitsDialogFragment : DialogFragment() {
    /**
     * Defaults to 0, so a fragment made without arguments shows the one-day image.
     */
    private var newPeopleGiftType: Int = 0

    companion object {
        fun newInstance(newPeopleGiftType: Int): GetNewBenefitsDialogFragment {
            val args = Bundle()
            args.putInt("newPeopleGiftType", newPeopleGiftType)
            val fragment = GetNewBenefitsDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.get_new_benefits_dialog,
            container, false
        )
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.let {
            val window = it.window
            // Replaces the default window background so areas of the layout that are not drawn
            // stay see-through.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { newPeopleGiftType = it.getInt("newPeopleGiftType") }
        initView()
        initClickListener()

    }

    private fun initView() {
        // Types 0, 1 and 2 map to the one-, two- and three-day images; any other value keeps the
        // image set in the layout file.
        when (newPeopleGiftType) {
            0 -> {
                requireView().findViewById<ImageView>(R.id.iv_new_benefits_bg)
                    .setImageResource(R.drawable.get_benefits_one_day)
            }
            1 -> {
                requireView().findViewById<ImageView>(R.id.iv_new_benefits_bg)
                    .setImageResource(R.drawable.get_benefits_two_day)
            }
            2 -> {
                requireView().findViewById<ImageView>(R.id.iv_new_benefits_bg)
                    .setImageResource(R.drawable.get_benefits_three_day)
            }
        }
    }


    private fun initClickListener() {
        requireView().findViewById<View>(R.id.v_get_benefits_btn).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // The click is passed to Tracker before dismiss(); no result is sent back to the
                // caller.
                Tracker.onClick(v)
                dismiss()
            }
        })
    }
}
