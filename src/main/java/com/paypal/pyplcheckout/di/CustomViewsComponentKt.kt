/*
 * Helpers that build a CustomViewsComponent from a view's Context and use it to hand out
 * ViewModels. customViewsComponent requires the Context to be an AppCompatActivity.
 * activityViewModels then reads that activity's ViewModelStore, so views of the same activity
 * share each ViewModel type.
 */
package com.paypal.pyplcheckout.di

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.paypal.pyplcheckout.instrumentation.PEnums
import com.paypal.pyplcheckout.instrumentation.PLog

inline fun <reified VM : ViewModel> activityViewModels(
    customViewsComponent: CustomViewsComponent,
    noinline factoryProducer: () -> ViewModelProvider.Factory = { customViewsComponent.getFactory() }
): Lazy<VM> {
    // ViewModelLazy creates or fetches the ViewModel only when value is first read, not here.
    return ViewModelLazy(
        VM::class,
        { customViewsComponent.getActivity().viewModelStore },
        factoryProducer
    )
}

fun customViewsComponent(
    context: Context,
    fragment: Fragment?
): CustomViewsComponent {
    // A Context wrapped in a ContextThemeWrapper fails this check, even when an activity lies
    // underneath.
    if (context is AppCompatActivity) {
        // Each call builds a new component instance.
        return DaggerCustomViewsComponent.factory().create(
            activity = context,
            fragment = fragment,
            sdkComponent = SdkComponent.getInstance()
        )
    } else {
        val errorMessage = "Context is not an instance of AppCompatActivity"
        // The error is logged as fatal before the throw, so it is recorded even if a caller
        // catches the exception.
        PLog.error(
            PEnums.ErrorType.FATAL,
            PEnums.EventCode.E407,
            errorMessage,
            transitionName = PEnums.TransitionName.CONTEXT_INSTANCE
        )
        throw IllegalStateException(errorMessage)
    }
}
