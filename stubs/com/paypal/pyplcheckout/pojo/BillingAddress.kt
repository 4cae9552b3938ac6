// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): the billing address a buyer adds to a card.
package com.paypal.pyplcheckout.pojo

class BillingAddress(
    val line1: String?,
    val line2: String?,
    val city: String?,
    val state: String?,
    val postalCode: String?,
    val countryCode: String?
)
