package com.cyvanex.tellefen.viewmodel

import androidx.lifecycle.MutableLiveData

import com.tellefen.home.model.HomeRepository
import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.config.tool.init
import com.cyvanex.config.tool.toDiscount
import com.tellefen.common.utils.toMoney
import com.cyvanex.tellefen.ApplicationContext
import com.cyvanex.tellefen.R

import java.text.DecimalFormat

/**
 * Fetches the VIP premium-limit offer from HomeRepository and turns it into display strings for
 * the original price, discount price and discount, plus the vip id. getPageData runs the request
 * and writes the four LiveData fields, which start as "" or -1. It then calls onResult.
 */
class MemberLimitDiscountsViewModel(private val repository: HomeRepository) : BaseViewMode() {

    val showOriginalPrice = MutableLiveData<String>().init("")
    val showDiscountPrice = MutableLiveData<String>().init("")
    val showDiscount = MutableLiveData<String>().init("")
    val vipId = MutableLiveData<Int>().init(-1)

    fun getPageData(onResult: () -> Unit) {
        launchOnlyResult({
            repository.getVipPremiumLimit()
        }, {
            // "#.00" forces two decimals, e.g. 12.5 → "12.50", using the default locale.
            val decimalFormat = DecimalFormat("#.00")
            val originalPrice = decimalFormat.format(it?.price ?: 0.0)
            showOriginalPrice.value = ApplicationContext.context().resources.getString(R.string.original_price_text) + originalPrice.toMoney()

            // Uses plain Double.toString, so 9.9 stays "9.9" rather than being padded to two
            // decimals like the original price.
            showDiscountPrice.value = (it?.discountPrice ?: 0.0).toString().toMoney()

            // Falls back to 0.5 when the offer or its gift discount is missing. The toDiscount
            // result is scaled by 10 and truncated toward zero before it fills the format string.
            val discount = it?.vipGift?.discount?.toDouble() ?: 0.5
            showDiscount.value =
                String.format(ApplicationContext.context().resources.getString(R.string.limited_time_discount), (toDiscount(discount) * 10).toInt())

            // A missing response sets vipId to null, not back to -1.
            vipId.value = it?.vipId

            // Called only after all four values are assigned, so the callback can read them.
            onResult()
        })

    }


}
