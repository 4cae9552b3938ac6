// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): the scopes of its home and custom-view components.
package com.paypal.pyplcheckout.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewScope
