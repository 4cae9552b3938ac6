// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): the provider of CoroutinesModule's coroutine context.
package com.paypal.pyplcheckout.di;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Hands out the module's context without the null check Dagger's provides factories add.
 */
public final class CoroutinesModule_ProvidesMainCoroutineContextChildFactory implements Provider<CoroutineContext> {
  private final CoroutinesModule module;

  private CoroutinesModule_ProvidesMainCoroutineContextChildFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return module.providesMainCoroutineContextChild();
  }

  public static CoroutinesModule_ProvidesMainCoroutineContextChildFactory create(CoroutinesModule module) {
    return new CoroutinesModule_ProvidesMainCoroutineContextChildFactory(module);
  }
}
