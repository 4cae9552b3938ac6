// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): the injector of PYPLHomeActivity's view-model factory.
package com.paypal.pyplcheckout.home.view.activities;

import com.paypal.pyplcheckout.di.viewmodel.CustomViewModelFactory;

public final class PYPLHomeActivity_MembersInjector {
  private PYPLHomeActivity_MembersInjector() {
  }

  public static void injectFactory(PYPLHomeActivity instance, CustomViewModelFactory factory) {
    instance.setFactory(factory);
  }
}
