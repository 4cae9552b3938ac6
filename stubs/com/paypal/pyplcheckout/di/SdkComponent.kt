// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): the SDK's parent component.
// No checkout session is ever set up here: its repository holds no payment, and it has no context.
package com.paypal.pyplcheckout.di

import android.content.Context
import com.cardinalcommerce.cardinalmobilesdk.Cardinal
import com.paypal.pyplcheckout.ab.AbManager
import com.paypal.pyplcheckout.events.Events
import com.paypal.pyplcheckout.model.DebugConfigManager
import com.paypal.pyplcheckout.services.Repository
import com.paypal.pyplcheckout.utils.PYPLCheckoutUtils

interface SdkComponent {
    val repository: Repository
    val abManager: AbManager
    val cardinal: Cardinal
    val events: Events
    val debugConfigManager: DebugConfigManager
    val context: Context
    val pyplCheckoutUtils: PYPLCheckoutUtils

    companion object {
        private val instance = object : SdkComponent {
            override val repository = Repository()
            override val abManager = AbManager()
            override val cardinal = Cardinal()
            override val events = Events()
            override val debugConfigManager = DebugConfigManager()
            override val context: Context get() = throw IllegalStateException("no PayPal checkout session")
            override val pyplCheckoutUtils = PYPLCheckoutUtils()
        }

        @JvmStatic
        fun getInstance(): SdkComponent = instance
    }
}
