/*
 * Card-style ConstraintLayout that shows one payment funding option and holds its plan, card,
 * terms and offer data as mutable properties. Only the init block reads them. It inflates the
 * layout into this view, shows the favorite toggle when showFavoriteViewState is true, and shows
 * the optional text when it is not blank. Changing the properties later does not update the UI, so
 * display values must be passed to the constructor.
 */
package com.paypal.pyplcheckout.home.view.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.paypal.pyplcheckout.R
import com.paypal.pyplcheckout.pojo.Plan
import kotlinx.android.synthetic.main.payments_source_card_view.view.*

@SuppressLint("CustomViewStyleable", "ViewConstructor")
internal class PaymentSourceCardView(
    context: Context,
    var plan: Plan? = null,
    var planId: String = "",
    var cardType: String = "",
    var type: String = "",
    var label: String = "",
    var lastFourDigits: String = "",
    var backgroundReference: Int = 0,
    var isPreferredFundingOption: Boolean = false,
    var isSelectedFundingOption: Boolean = false,
    var optionalText: String? = null,
    var showFavoriteViewState: Boolean = false,
    var fundingOptionId: String = "",
    var cardArtUrl: String = "",
    var termsLink: String? = null,
    var termsText: String? = null,
    var ctaText: String? = null,
    var offerDescription: String? = null

) : ConstraintLayout(context) {

    // These read-only aliases always return the current value of their backing property.
    val backgroundImage
        get() = backgroundReference

    val cardFormattedType
        get() = cardType

    val paymentCardLabel
        get() = label

    init {
        // The synthetic view references below resolve only after this inflation attaches the
        // children.
        inflate(context, R.layout.payments_source_card_view, this)

        if (showFavoriteViewState) {
            preferred_fi_toggle_view.visibility = View.VISIBLE
        }

        // Null or blank text, such as "  ", leaves the view at its layout-default visibility.
        if (optionalText.isNullOrBlank().not()) {
            payment_source_optional_tv.text = optionalText
            payment_source_optional_tv.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Holds the simple class name, "PaymentSourceCardView".
         */
        val TAG: String = PaymentSourceCardView::class.java.simpleName

        const val BANK_ACCOUNT = "BANK_ACCOUNT"
        const val PAYPAL = "PAYPAL"
    }
}
