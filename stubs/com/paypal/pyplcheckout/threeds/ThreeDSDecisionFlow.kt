// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): the choice whether a payment needs 3-D Secure; no payment reaches it here.
package com.paypal.pyplcheckout.threeds

import android.content.Context
import com.paypal.pyplcheckout.events.Events
import com.paypal.pyplcheckout.model.DebugConfigManager
import com.paypal.pyplcheckout.services.Repository

class ThreeDSDecisionFlow(
    val threeDS20: ThreeDS20,
    val events: Events,
    val repository: Repository,
    val debugConfigManager: DebugConfigManager,
    val context: Context
)
