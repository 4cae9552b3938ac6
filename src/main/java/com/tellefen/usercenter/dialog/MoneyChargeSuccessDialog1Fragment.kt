/*
 * Shows a confirmation that coins were issued. The back key and outside taps cannot close it, so
 * the confirm button is the only way out.
 */
package com.tellefen.usercenter.dialog

import android.view.View

import com.tellefen.usercenter.R
import com.tellefen.usercenter.databinding.DialogFragmentMoneyChargeSuccess1Binding
import com.cyvanex.config.fragment.ShadowDialogFragment
import com.cyvanex.config.tool.AppTool

/**
 * description:发放金币成功弹窗
 **/
class MoneyChargeSuccessDialog1Fragment :
    ShadowDialogFragment<DialogFragmentMoneyChargeSuccess1Binding>() {

    override val layoutId: Int
        get() = R.layout.dialog_fragment_money_charge_success1

    override var cancelAble = false //返回键是否可以取消
    override var outsideCancelAble = false //外部点击是否可以取消

    override fun initView() {
        bindingView.setLifecycleOwner(this)
        bindingView.presenter = this
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            // singleClick guards the button against rapid repeat taps.
            AppTool.singleClick(v) {
                when (v.id) {
                    R.id.tvYesBTn -> {
                        dismiss()
                    }
                }
            }
        }
    }
}
