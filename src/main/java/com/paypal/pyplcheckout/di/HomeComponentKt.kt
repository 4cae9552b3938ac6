/*
 * Top-level inject overloads that each build a fresh HomeComponent from the shared SdkComponent
 * instance and inject the given screen.
 */
package com.paypal.pyplcheckout.di

import com.paypal.pyplcheckout.home.view.activities.PYPLHomeActivity
import com.paypal.pyplcheckout.home.view.fragments.HomeFragment
import com.paypal.pyplcheckout.threeds.ThreeDS20Activity

fun inject(activity: PYPLHomeActivity) {
    // Nothing is cached, so @ActivityScope objects are not shared between screens, and a second
    // call on the same screen injects new scoped objects.
    DaggerHomeComponent.factory().create(SdkComponent.getInstance())
        .inject(activity)
}

fun inject(fragment: HomeFragment) {
    DaggerHomeComponent.factory().create(SdkComponent.getInstance())
        .inject(fragment)
}

fun inject(activity: ThreeDS20Activity) {
    DaggerHomeComponent.factory().create(SdkComponent.getInstance())
        .inject(activity)
}
