// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): a card, bank account or balance that pays, with its card art.
package com.paypal.pyplcheckout.pojo

import android.content.Context

class FundingInstrument(
    val id: String?,
    val label: String?,
    val type: String?,
    val lastDigits: String?,
    val image: Image?,
    val isPreferred: Boolean,
    private val instrumentSubType: String = ""
) {
    fun getInstrumentSubType(context: Context): String = instrumentSubType

    class Image(val url: Url) {
        class Url(val href: String)
    }
}
