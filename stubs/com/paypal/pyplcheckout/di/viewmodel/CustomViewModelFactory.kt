// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): its view-model factory, making each view model through the provider the component maps to its class.
package com.paypal.pyplcheckout.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class CustomViewModelFactory(
    private val providers: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (providers[modelClass] ?: throw IllegalArgumentException("unknown view model ")).get() as T
}
