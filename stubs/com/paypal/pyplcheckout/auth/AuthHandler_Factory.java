// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): the provider that makes an AuthHandler.
package com.paypal.pyplcheckout.auth;

import com.paypal.pyplcheckout.model.DebugConfigManager;
import com.paypal.pyplcheckout.services.Repository;
import com.paypal.pyplcheckout.utils.PYPLCheckoutUtils;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class AuthHandler_Factory implements Provider<AuthHandler> {
  private final Provider<DebugConfigManager> debugConfigManager;
  private final Provider<Repository> repository;
  private final Provider<CoroutineContext> coroutineContext;
  private final Provider<PYPLCheckoutUtils> pyplCheckoutUtils;

  private AuthHandler_Factory(Provider<DebugConfigManager> debugConfigManager, Provider<Repository> repository,
      Provider<CoroutineContext> coroutineContext, Provider<PYPLCheckoutUtils> pyplCheckoutUtils) {
    this.debugConfigManager = debugConfigManager;
    this.repository = repository;
    this.coroutineContext = coroutineContext;
    this.pyplCheckoutUtils = pyplCheckoutUtils;
  }

  @Override
  public AuthHandler get() {
    return new AuthHandler(debugConfigManager.get(), repository.get(), coroutineContext.get(), pyplCheckoutUtils.get());
  }

  public static AuthHandler_Factory create(Provider<DebugConfigManager> debugConfigManager, Provider<Repository> repository,
      Provider<CoroutineContext> coroutineContext, Provider<PYPLCheckoutUtils> pyplCheckoutUtils) {
    return new AuthHandler_Factory(debugConfigManager, repository, coroutineContext, pyplCheckoutUtils);
  }
}
