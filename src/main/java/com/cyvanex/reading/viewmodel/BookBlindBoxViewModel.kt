package com.cyvanex.reading.viewmodel

import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.reading.model.ReadingRepository
import com.tellefen.model.reading.BookBlindBoxInfoResponseBean
import com.tellefen.model.user.UserAccountOrderInfoBean
import com.tellefen.model.user.UserCrashBean

/**
 * The coin blind box sheet (BookBlindBoxDialogFragment): the box's offer, its random order and
 * the order's check.
 */
class BookBlindBoxViewModel(private val repository: ReadingRepository) : BaseViewMode() {

    /** The order createOrder made last; checkOrder asks the server about it. */
    private var orderId = ""

    fun loadBlindBoxInfo(onResult: (BookBlindBoxInfoResponseBean?) -> Unit) {
        launchOnlyResult({ repository.getBlindBoxInfo() }, { onResult(it) })
    }

    fun createOrder(payType: String, id: String, onResult: (UserAccountOrderInfoBean) -> Unit) {
        launchOnlyResult({ repository.getAccountOrder(payType, id) }, {
            orderId = it.orderId
            onResult(it)
        })
    }

    /** onResult runs only for a paid order. */
    fun checkOrder(payType: String, orderType: Int, action: (UserCrashBean) -> Unit) {
        launchOnlyResult({ repository.checkPayOrder(orderId, orderType.toString(), payType) }, { it?.let(action) })
    }
}
