package com.cyvanex.tellefen.commonlib.utils

/**
 * PayPal checkout of an order. The PayPal checkout SDK is not part of the app (its few classes
 * under com.paypal stay out of the build), so no checkout opens and no order is approved:
 * onApproved is never called and the order stays unpaid.
 */
object PayPalHelper {
    fun pay(orderId: String, onApproved: (String) -> Unit) {
    }
}
