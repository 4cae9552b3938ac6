// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): the module giving the components their main-thread coroutine context.
package com.paypal.pyplcheckout.di

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class CoroutinesModule {
    fun providesMainCoroutineContextChild(): CoroutineContext = Dispatchers.Main
}
