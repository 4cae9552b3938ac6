/*
 * Activity-scoped Dagger component, depending on SdkComponent, that injects fields into
 * PYPLHomeActivity, HomeFragment and ThreeDS20Activity. Its factory needs only the SdkComponent.
 */
package com.paypal.pyplcheckout.di

import com.paypal.pyplcheckout.home.view.activities.PYPLHomeActivity
import com.paypal.pyplcheckout.home.view.fragments.HomeFragment
import com.paypal.pyplcheckout.threeds.ThreeDS20Activity
import dagger.Component

@ActivityScope
@Component(dependencies = [SdkComponent::class])
interface HomeComponent {

    fun inject(activity: PYPLHomeActivity)

    fun inject(fragment: HomeFragment)

    fun inject(activity: ThreeDS20Activity)

    @Component.Factory
    interface Factory {
        fun create(
            sdkComponent: SdkComponent
        ): HomeComponent
    }
}
