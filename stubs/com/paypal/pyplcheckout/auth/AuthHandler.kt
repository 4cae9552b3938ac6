// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): its sign-in handler; no PayPal account signs in here.
package com.paypal.pyplcheckout.auth

import com.paypal.pyplcheckout.model.DebugConfigManager
import com.paypal.pyplcheckout.services.Repository
import com.paypal.pyplcheckout.utils.PYPLCheckoutUtils
import kotlin.coroutines.CoroutineContext

class AuthHandler(
    val debugConfigManager: DebugConfigManager,
    val repository: Repository,
    val coroutineContext: CoroutineContext,
    val pyplCheckoutUtils: PYPLCheckoutUtils
)
