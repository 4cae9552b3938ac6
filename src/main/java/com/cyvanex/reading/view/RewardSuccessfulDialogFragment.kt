/*
 * Shows a reward-success dialog whose only handled click is the confirm button, which dismisses
 * it. The fragment is bound as its own presenter and lifecycle owner so layout clicks route to
 * onClick. Clicks pass through AppTool.singleClick before the view id is checked, and any other id
 * is ignored.
 */
package com.cyvanex.reading.view

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvanex.config.fragment.ShadowDialogFragment
import com.cyvanex.config.tool.AppTool
import com.cyvanex.reading.R
import com.cyvanex.reading.databinding.ReadingDialogFragmentRewardSuccessfulBinding

@Route(path = "/reading/dialog_reward_successful")
class RewardSuccessfulDialogFragment :
    ShadowDialogFragment<ReadingDialogFragmentRewardSuccessfulBinding>() {

    /**
     * 80% of screen width, truncated: 1080 becomes 864. setting dialogWidth replaces it.
     */
    override var dialogWidth: Int = (AppTool.getScreenWidth() * 0.8).toInt()

    override val layoutId: Int
        get() = R.layout.reading_dialog_fragment_reward_successful

    override fun initView() {
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            AppTool.singleClick(v) {
                when (v.id) {
                    // Confirm only closes the dialog; no result or callback is sent back to the
                    // caller.
                    R.id.btn_confirm -> {
                        dismiss()
                    }
                }
            }
        }
    }
}
