// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): the pay sheet's view model; with no checkout session there is nothing to load when its screen is created or resumed.
package com.paypal.pyplcheckout.home.viewmodel

import androidx.lifecycle.ViewModel
import com.paypal.pyplcheckout.ab.AbManager
import com.paypal.pyplcheckout.auth.AuthHandler
import com.paypal.pyplcheckout.events.Events
import com.paypal.pyplcheckout.services.Repository
import com.paypal.pyplcheckout.threeds.ThreeDSDecisionFlow
import com.paypal.pyplcheckout.utils.PYPLCheckoutUtils

class MainPaysheetViewModel(
    val repository: Repository,
    val abManager: AbManager,
    val threeDSDecisionFlow: ThreeDSDecisionFlow,
    val events: Events,
    val pyplCheckoutUtils: PYPLCheckoutUtils,
    val authHandler: AuthHandler
) : ViewModel() {
    fun onLifeCycleCreate() {}
    fun onLifeCycleResume() {}
}
