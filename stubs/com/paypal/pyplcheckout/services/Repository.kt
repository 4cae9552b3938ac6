// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): the checkout session's store. No session is ever opened here, so it holds no
// payment token, plan, address or funding option: a payment cannot be approved and stays unpaid.
package com.paypal.pyplcheckout.services

import com.paypal.pyplcheckout.pojo.BillingAddress
import com.paypal.pyplcheckout.pojo.FundingOption

class Repository {
    fun getBillingAddress(): BillingAddress? = null
    fun getPaymentToken(): String? = null
    fun getSelectedPlanId(): String? = null
    fun getSelectedAddressId(): String? = null
    fun getPreferredFundingOptionId(): String? = null
    fun getSelectedFundingOption(): FundingOption? = null
}
