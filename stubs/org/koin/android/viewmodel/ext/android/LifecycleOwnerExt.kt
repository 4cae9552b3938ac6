// Stand-in for Koin 1.0's `viewModel()` (org.koin.android.viewmodel.ext.android): a lazy
// ViewModel kept in the owner's ViewModelStore and made by Koin's definition for its class.
package org.koin.android.viewmodel.ext.android

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.KoinContext
import org.koin.core.instance.c
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.ParameterListKt
import kotlin.reflect.KClass

inline fun <reified T : ViewModel> LifecycleOwner.viewModel(
    noinline parameters: ParameterDefinition = { ParameterListKt.a() }
): Lazy<T> = lazy { getViewModel(T::class, parameters) }

fun <T : ViewModel> LifecycleOwner.getViewModel(clazz: KClass<T>, parameters: ParameterDefinition): T {
    val factory = object : ViewModelProvider.Factory {
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
            KoinContext.get().b().n(c("", modelClass.kotlin, null, parameters()))
    }
    return ViewModelProvider(this as ViewModelStoreOwner, factory).get(clazz.java)
}
