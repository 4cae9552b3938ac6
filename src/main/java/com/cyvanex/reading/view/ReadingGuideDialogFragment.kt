/*
 * Shows a full-screen, two-step reading guide. The first tap on the click layout hides the first
 * guide image and switches the guide picture to the second menu image. The next tap dismisses the
 * dialog. Step state lives in each fragment instance, so a new dialog starts again at the first
 * step. onStart resizes the window after the base, and close, if set, is invoked on destroy.
 */
package com.cyvanex.reading.view

import android.view.View
import android.view.WindowManager
import com.cyvanex.config.fragment.ShadowDialogFragment
import com.cyvanex.config.tool.AppTool
import com.cyvanex.reading.R
import com.cyvanex.reading.databinding.ReadingGuideDialogFragmentBinding

class ReadingGuideDialogFragment
    : ShadowDialogFragment<ReadingGuideDialogFragmentBinding>() {

    // Counts taps on the click layout: 0 means the first image is showing, and any higher value
    // makes the next tap dismiss.
    private var step = 0

    override val layoutId: Int
        get() = R.layout.reading_guide_dialog_fragment

    override fun initView() {
        bindingView.presenter = this
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            AppTool.singleClick(v) {
                when (v.id) {
                    R.id.click_layout -> {
                        if (step == 0) {
                            bindingView.ivGuideView1.visibility = View.INVISIBLE
                            bindingView.guideView.setImageResource(R.drawable.ic_guide_reader_menu2)
                        } else {
                            dismiss()
                        }
                        // Incremented after both branches, so the dismissing tap takes step from 1
                        // to 2; any further taps before removal dismiss again.
                        step++
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // close is nullable and only invoked if a caller set it.
        close?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // Fills the whole screen instead of using a set dialog width (after the base sets its size).
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

}
