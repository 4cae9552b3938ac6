// Views of layout payments_source_card_view, as PaymentSourceCardView looks them up.
package kotlinx.android.synthetic.main.payments_source_card_view.view

import android.view.View
import android.widget.TextView
import com.paypal.pyplcheckout.R

val View.preferred_fi_toggle_view: View get() = findViewById(R.id.preferred_fi_toggle_view)
val View.payment_source_optional_tv: TextView get() = findViewById(R.id.payment_source_optional_tv)
