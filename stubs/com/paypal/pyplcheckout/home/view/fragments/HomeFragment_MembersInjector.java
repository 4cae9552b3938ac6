// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): the injector of HomeFragment's view-model factory.
package com.paypal.pyplcheckout.home.view.fragments;

import com.paypal.pyplcheckout.di.viewmodel.CustomViewModelFactory;

public final class HomeFragment_MembersInjector {
  private HomeFragment_MembersInjector() {
  }

  public static void injectFactory(HomeFragment instance, CustomViewModelFactory factory) {
    instance.setFactory(factory);
  }
}
