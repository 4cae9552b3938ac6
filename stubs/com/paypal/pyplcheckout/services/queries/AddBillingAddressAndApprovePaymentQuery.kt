// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): the approve-payment query sent with a billing address. The stand-in
// has no billing-address mutation: it gives the approve-payment query alone, and nothing sends it.
package com.paypal.pyplcheckout.services.queries

internal object AddBillingAddressAndApprovePaymentQuery {
    fun get(): String = ApprovePaymentQuery.get()
}
