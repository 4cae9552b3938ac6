/*
 * Loads a limited-time VIP premium offer, formats its original price, discounted price and
 * discount into LiveData for the page, and creates and checks a payment order. createOrder stores
 * the returned orderId and checkOrder sends it, so checkOrder depends on an earlier successful
 * createOrder. Results reach callers only through the onResult callbacks.
 */
package com.tellefen.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.tellefen.common.utils.toMoney
import com.tellefen.home.R
import com.tellefen.home.model.HomeRepository
import com.tellefen.model.user.UserAccountOrderInfoBean
import com.tellefen.model.user.UserCrashBean
import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.config.tool.init
import com.cyvanex.config.tool.showToast
import com.cyvanex.config.tool.toDiscount
import java.text.DecimalFormat

class MemberLimitDiscountsViewModel(private val repository: HomeRepository) : BaseViewMode() {

    val originalPriceLive = MutableLiveData<String>().init("")

    val discountPriceLive = MutableLiveData<String>().init("")

    val limitedTimeDiscountLive = MutableLiveData<String>().init("")

    /**
     * Holds -1 until getPageData sets it from the response's vipId.
     */
    val vipIdLive = MutableLiveData<Int>().init(-1)

    /**
     * Empty until createOrder succeeds; checkOrder sends whatever value is held at the time.
     */
    var orderId = ""

    fun checkOrder(orderType: String, waitInterval: Int, onResult: ((UserCrashBean) -> Unit)?) {
        launchOnlyResult(
            {
                repository.checkOrder(orderId, orderType, waitInterval.toString())
            },
            {
                it?.let { bean -> onResult?.invoke(bean) }
            }
        )
    }

    fun createOrder(
        orderType: String,
        payType: String,
        rechargeId: String,
        payChannel: Int,
        onResult: (it: UserAccountOrderInfoBean) -> Unit
    ) {
        launchOnlyResult(
            {
                val userId = UserUtils.getUserId()
                repository.createOrder(userId, orderType, payType, rechargeId, payChannel)
            },
            {
                // Saved before the callback runs, so a checkOrder started from onResult already
                // sees the new id.
                orderId = it.orderId
                onResult(it)
            },
            {
                showToast(it.errMsg)
            }
        )
    }

    fun getPageData(onResult: () -> Unit) {
        launchOnlyResult(
            { repository.getVipPremiumLimit() },
            {
                // The "#.00" pattern always keeps two decimals, so 12.5 becomes "12.50".
                val df = DecimalFormat("#.00")
                val price = df.format(it?.price ?: 0.0)
                originalPriceLive.value = ActivityMgr.getContext().resources.getString(R.string.original_price_text) + price.toMoney()
                // Unlike the original price, this skips DecimalFormat, so 9.9 stays "9.9".
                discountPriceLive.value = (it?.discountPrice ?: 0.0).toString().toMoney()
                // Falls back to 0.5 when the response or its vipGift discount is missing.
                val discount = it?.vipGift?.discount?.toDouble() ?: 0.5
                // The toDiscount result is multiplied by 10 and truncated to an Int before it goes
                // into the string.
                limitedTimeDiscountLive.value = String.format(ActivityMgr.getContext().resources.getString(R.string.limited_time_discount), (toDiscount(discount) * 10).toInt())
                vipIdLive.value = it?.vipId
                onResult.invoke()
            }
        )
    }
}
