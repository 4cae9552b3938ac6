/*
 * Dagger component, scoped with @ViewScope and built on SdkComponent, that gives custom views a
 * ViewModel factory plus the activity and the optional fragment bound when it was created.
 */
package com.paypal.pyplcheckout.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.BindsInstance
import dagger.Component

@ViewScope
@Component(dependencies = [SdkComponent::class])
interface CustomViewsComponent {
    fun getFactory(): ViewModelProvider.Factory
    fun getActivity(): AppCompatActivity
    /**
     * Returns whatever fragment was passed to create, which may be null.
     */
    fun getFragment(): Fragment?

    @Component.Factory
    interface Factory {
        // The activity and fragment become bindings in the graph, and the SdkComponent supplies
        // the other dependencies.
        fun create(
            @BindsInstance activity: AppCompatActivity,
            @BindsInstance fragment: Fragment?,
            sdkComponent: SdkComponent
        ): CustomViewsComponent
    }
}
