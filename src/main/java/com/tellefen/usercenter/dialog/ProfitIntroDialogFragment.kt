/*
 * Shows the earnings-rules dialog and closes it when the close text is tapped. The fragment serves
 * as both the binding's presenter and the click listener.
 */
package com.tellefen.usercenter.dialog

import android.view.View
import com.tellefen.usercenter.R
import com.tellefen.usercenter.databinding.UserProfitIntroDialogBinding
import com.cyvanex.config.fragment.ShadowDialogFragment

/**
 * 收益说明
 */
class ProfitIntroDialogFragment : ShadowDialogFragment<UserProfitIntroDialogBinding>() {

    override val layoutId: Int
        get() = R.layout.user_profit_intro_dialog

    override fun initView() {
        bindingView.presenter = this
        bindingView.textViewProfitIntroClose.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, so nothing is dismissed.
        if (v?.id == R.id.textView_profitIntroClose) dismiss()
    }
}
