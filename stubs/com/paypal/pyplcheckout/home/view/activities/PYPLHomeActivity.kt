// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): the pay sheet's host screen; nothing opens it here, and it shows nothing.
package com.paypal.pyplcheckout.home.view.activities

import com.paypal.pyplcheckout.di.viewmodel.CustomViewModelFactory
import com.paypal.pyplcheckout.home.view.BaseActivity

class PYPLHomeActivity : BaseActivity() {
    lateinit var factory: CustomViewModelFactory
}
