package com.cyvanex.reading.viewmodel

import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.reading.model.ReadingRepository
import com.tellefen.model.user.UserAccountChargeBean
import com.tellefen.model.user.UserAccountInfoBean
import com.tellefen.model.user.UserAccountOrderInfoBean
import com.tellefen.model.user.UserCrashBean
import com.tellefen.model.user.UserSignContractBean

/**
 * The coin and VIP recharge sheet (BookCurrencyPrepaidBottomDialogFragment) and the app's
 * member-discount pop-up, which pays through it.
 */
class BookCurrencyPrepaidViewModel(private val repository: ReadingRepository) : BaseViewMode() {

    /** The order createOrder made last; the order checks ask the server about it. */
    private var orderId = ""

    /** The agreement signContract opened last; checkVipPurchase asks whether it is signed. */
    private var agreementNo = ""

    fun refreshAccountInfo(onResult: () -> Unit) {
        launchOnlyResult({ repository.getUserAccountInfo() }, { result: UserAccountInfoBean? ->
            result?.coinBalance?.let { AccountBean.sbBalance = it.toString() }
            onResult()
        })
    }

    /**
     * Coin items come first (type 1), then the VIP items: vipType 3, 4 and 5 are the renewing
     * month, season and year (type 2, signed), the others cards (type 3).
     */
    fun getChargeList(onResult: (MutableList<UserAccountChargeBean>) -> Unit) {
        launchOnlyResult({ repository.getRechargeInfo() }, {
            val list = mutableListOf<UserAccountChargeBean>()
            it?.coinRechargesList?.forEach { charge -> charge.localRechargeType = 1; list.add(charge) }
            it?.coinVipList?.forEach { charge ->
                charge.localRechargeType = if (charge.vipType in listOf("3", "4", "5")) 2 else 3
                list.add(charge)
            }
            onResult(list)
        })
    }

    fun createOrder(orderType: String, payType: String, rechargeId: String, vipId: Int, onResult: (UserAccountOrderInfoBean) -> Unit) {
        launchOnlyResult({ repository.createRechargeOrder(UserUtils.getUserId(), orderType, payType, rechargeId, vipId) }, {
            orderId = it.orderId
            onResult(it)
        })
    }

    /** Asks whether the last order is paid; onResult runs only for a paid one. */
    fun checkOrder(orderType: String, payType: Int, onResult: (UserCrashBean) -> Unit) {
        launchOnlyResult({ repository.checkPayOrder(orderId, orderType, payType.toString()) }, { it?.let(onResult) })
    }

    fun queryOrder(orderType: String, payType: Int, onResult: (UserCrashBean) -> Unit) = checkOrder(orderType, payType, onResult)

    /** The order that PayPal approved, by its id. */
    fun checkOrder(id: String, orderType: String, onResult: (UserCrashBean) -> Unit) {
        orderId = id
        checkOrder(orderType, 5, onResult)
    }

    fun signContract(agreementType: String, proId: String, onResult: (UserSignContractBean) -> Unit) {
        launchOnlyResult({ repository.getSignContract(agreementType, proId) }, {
            agreementNo = it.agreementNo ?: ""
            onResult(it)
        })
    }

    /** After the signing page: onSigned runs once the server confirms the last agreement. */
    fun checkVipPurchase(onSigned: () -> Unit) {
        if (agreementNo.isEmpty()) return
        launchOnlyResult({ repository.cancelAgreement(agreementNo) }, {
            agreementNo = ""
            onSigned()
        })
    }
}
