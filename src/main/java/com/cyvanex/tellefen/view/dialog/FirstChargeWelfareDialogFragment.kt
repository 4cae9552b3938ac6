/*
 * Shows a single coin-pack offer and pays for it. onCreateView reads the serialized bean from the
 * arguments (put there by newInstance or delivered through the route). It fills the texts from the
 * first pack of the first list entry and wires both pay buttons to startPay with that pack's
 * rechargeId. startPay checks login first, then checks that WeChat is installed when paying by
 * WeChat, then asks the view model to create the order and hands the result to PaymentHelper. Only
 * the Alipay path then checks the order and dismisses the dialog from that check's callback.
 */
package com.cyvanex.tellefen.view.dialog

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.manager.MMKVUserManager
import com.cyvanex.reading.viewmodel.BookCurrencyPrepaidViewModel
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.databinding.FirstChargeWelfareDialogBinding
import com.cyvanex.tellefen.view.PaymentHelper
import com.tellefen.common.utils.ToastUtils
import com.tellefen.login.flash.startFlashOrSimpleLogin
import com.tellefen.model.user.UserGetFirstChargeBean

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * First-charge welfare pop-up (firstCharge/exclusive) shown from the main screen, and by home's
 * first-charge check through its route; both hand in the bean as "chargeBean".
 */
@Route(path = "/app/FirstChargeWelfare")
class FirstChargeWelfareDialogFragment : DialogFragment() {
    companion object {
        fun newInstance(bean: UserGetFirstChargeBean?): FirstChargeWelfareDialogFragment {
            val fragment = FirstChargeWelfareDialogFragment()
            // A null bean is stored as is; onCreateView then finds no pack and shows the bare
            // layout.
            fragment.arguments = Bundle().apply { putSerializable("chargeBean", bean) }
            return fragment
        }
    }

    /**
     * Lazy, so the activity is read on the first payment, after the fragment is attached, instead
     * of at construction, when it would still be null.
     */
    private val mPaymentHelper: PaymentHelper by lazy { PaymentHelper(this.activity) }
    private val mPayViewModel: BookCurrencyPrepaidViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FirstChargeWelfareDialogBinding.inflate(inflater, container, false)
        binding.ivFirstChargeClose.setOnClickListener { dismiss() }
        // The first coin pack of the first-charge list is the one offered.
        val bean = arguments?.getSerializable("chargeBean") as? UserGetFirstChargeBean
        // If the bean, its list or the pack list is null or empty, the layout is returned with its
        // texts unset and both pay buttons unwired, so only the close button works.
        val charge = bean?.list?.firstOrNull()?.coinRechargesList?.firstOrNull() ?: return binding.root
        binding.tvCurrencyNum.text = getString(R.string.first_charge_coin_text, charge.conversionCoin, charge.giveCoin)
        binding.tvCurrencyPrice.text = getString(R.string.first_charge_price_text, charge.price)
        binding.tvCurrencyPriceBefore.text = getString(R.string.first_charge_line_price_text, charge.linePrice)
        // Strikes through the list price so it reads as the crossed-out price next to the real
        // one.
        binding.tvCurrencyPriceBefore.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // The pay type matches startPay's codes: 2 is Alipay and 1 is WeChat; rechargeId is sent
        // as text.
        binding.vAliPay.setOnClickListener { startPay(2, charge.rechargeId.toString()) }
        binding.vWxPay.setOnClickListener { startPay(1, charge.rechargeId.toString()) }
        return binding.root
    }

    /** A coin order ("1") of the pack, paid by WeChat (1, only when installed) or Alipay (2); the order is then checked as paid. */
    private fun startPay(payType: Int, rechargeId: String) {
        // A visitor goes to login unless charging without login is allowed; the payment is
        // dropped, so the user must tap again after logging in.
        if (AccountBean.userLogin != 1 && !MMKVUserManager.getInstance().noLoginCharge()) {
            context?.let { startFlashOrSimpleLogin(it, "", 2000001) }
            return
        }
        // The check compares with false, so when mWxApi is null the result is null, the check
        // passes and the order is still created.
        if (payType == 1 && ActivityMgr.mWxApi?.isWXAppInstalled == false) {
            ToastUtils.showShort(getString(R.string.wx_no_install_tips))
            return
        }
        // The order is created first; the payment only starts in its callback, with the order
        // result as input.
        mPayViewModel.createOrder("1", payType.toString(), rechargeId, -1) {
            when (payType) {
                1 -> mPaymentHelper.startWechatPay(it)
                2 -> mPaymentHelper.startAliPay(it) { mPayViewModel.checkOrder("1", 2) { dismiss() } }
            }
        }
    }
}
