/*
 * Dialog shown when a reading feature needs membership or ads. Its text comes from the shared
 * AccountBean and the ad unlock settings, and its buttons call the close and select callbacks
 * before dismissing.
 */
package com.cyvanex.reading.reader.ad

import android.annotation.SuppressLint
import android.view.View

import com.tellefen.common.ad.ADConfigs
import com.cyvanex.config.fragment.ShadowDialogFragment
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.AppTool
import com.cyvanex.reading.R
import com.cyvanex.reading.databinding.DialogFragmentClonseAdBinding

class CloseAdDialogFragment : ShadowDialogFragment<DialogFragmentClonseAdBinding>() {
    var select: (() -> Unit)? = null

    override val layoutId: Int
        get() = R.layout.dialog_fragment_clonse_ad

    @SuppressLint("SetTextI18n")
    override fun initView() {
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        // The same visibility rule is applied in every branch. memberType 0 picks the first hint;
        // feedAdType 0 then overrides the text and title, using the second hint for members and
        // the video unlock text for non-members.
        val data = AccountBean
        // adTypeText is visible only when accountState is -1; every later branch repeats this same
        // rule.
        if (data.accountState == -1) {
            bindingView.adTypeText.visibility = View.VISIBLE
        } else {
            bindingView.adTypeText.visibility = View.GONE
        }
        bindingView.title.text = getString(R.string.unlock_auto_reading_text)
        if (data.memberType == 0) {
            if (data.accountState == -1) {
                bindingView.adTypeText.visibility = View.VISIBLE
            } else {
                bindingView.adTypeText.visibility = View.GONE
            }
            bindingView.contentTv.text = getString(R.string.open_membership_hint_first_text)
            bindingView.title.text = getString(R.string.unlock_auto_reading_text)
        }
        if (data.feedAdType == 0) {
            if (data.memberType!=0){
                if (data.accountState == -1) {
                    bindingView.adTypeText.visibility = View.VISIBLE
                } else {
                    bindingView.adTypeText.visibility = View.GONE
                }
                bindingView.contentTv.text = getString(R.string.open_membership_hint_second_text)
            }else{
                if (data.accountState == -1) {
                    bindingView.adTypeText.visibility = View.VISIBLE
                } else {
                    bindingView.adTypeText.visibility = View.GONE
                }
                // The unit text depends on adPatter; the third hint text is appended in
                // both cases.
                bindingView.contentTv.text = getString(R.string.watch_video_free_text) +
                         ADConfigs.adUnLookBean.adUnlockNum + (if (ADConfigs.adUnLookBean.adPatter ==0) getString(R.string.chapter_text)else getString(R.string.main_unit_minute)) + getString(
                            R.string.open_membership_hint_third_text
                        )
            }
            bindingView.title.text = getString(R.string.ad_free_reading_text)
        }
    }
    /**
     * Width is a fixed share of the screen, for example 0.6945 × 1080 gives 750 px.
     */
    override var dialogWidth: Int = (0.6945f * AppTool.getScreenWidth()).toInt()

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            // Each click is run through AppTool.singleClick before the button is matched.
            AppTool.singleClick(it) {
                when (v.id) {
                    //我知道了 关闭弹窗
                    R.id.ad_type_tv -> {
                        dismiss()
                    }
                    //左边按钮
                    R.id.textView_dialogLeftBtn -> {
                        // The left button calls the inherited close callback and the right one
                        // calls select, and both then dismiss the dialog.
                        close?.invoke()
                        dismiss()
                    }
                    //右边按钮
                    R.id.textView_dialogRightBtn -> {
                        select?.invoke()
                        dismiss()
                    }
                    //关闭按钮
                    R.id.close_btn -> {
                        dismiss()
                    }
                }
            }
        }
    }
}
