/*
 * Builds the dependency graph for one checkout screen from an activity, a fragment and a shared
 * SdkComponent. Factory.create checks its inputs and calls the private constructor, which stores
 * the activity and fragment and then runs initialize to wire the providers. SDK-wide objects come
 * through small adapter providers that call SdkComponent on each get(). ThreeDS20,
 * ThreeDSDecisionFlow, AuthHandler and MainPaysheetViewModel are built by their factories on top
 * of those adapters. getFactory exposes the result as a ViewModelProvider.Factory whose
 * class-to-provider map holds MainPaysheetViewModel alone.
 */
package com.paypal.pyplcheckout.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cardinalcommerce.cardinalmobilesdk.Cardinal;
import com.paypal.pyplcheckout.ab.AbManager;
import com.paypal.pyplcheckout.auth.AuthHandler;
import com.paypal.pyplcheckout.auth.AuthHandler_Factory;
import com.paypal.pyplcheckout.di.viewmodel.CustomViewModelFactory;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel_Factory;
import com.paypal.pyplcheckout.model.DebugConfigManager;
import com.paypal.pyplcheckout.services.Repository;
import com.paypal.pyplcheckout.threeds.ThreeDS20;
import com.paypal.pyplcheckout.threeds.ThreeDS20_Factory;
import com.paypal.pyplcheckout.threeds.ThreeDSDecisionFlow;
import com.paypal.pyplcheckout.threeds.ThreeDSDecisionFlow_Factory;
import com.paypal.pyplcheckout.utils.PYPLCheckoutUtils;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;

/**
 * Instances come only from factory().create, since the constructor is private.
 */
public final class DaggerCustomViewsComponent implements CustomViewsComponent {
  private final AppCompatActivity appCompatActivity;

  private final Fragment fragment;

  /**
   * This and the provider fields below are assigned only in initialize, and none is wrapped in a
   * caching or scoping provider here.
   */
  private javax.inject.Provider<Repository> getRepositoryProvider;

  private javax.inject.Provider<AbManager> getAbManagerProvider;

  private javax.inject.Provider<Cardinal> getCardinalProvider;

  private javax.inject.Provider<ThreeDS20> threeDS20Provider;

  private javax.inject.Provider<Events> getEventsProvider;

  private javax.inject.Provider<DebugConfigManager> getDebugConfigManagerProvider;

  private javax.inject.Provider<Context> getContextProvider;

  private javax.inject.Provider<ThreeDSDecisionFlow> threeDSDecisionFlowProvider;

  private javax.inject.Provider<PYPLCheckoutUtils> getPyplCheckoutUtilsProvider;

  private javax.inject.Provider<CoroutineContext> providesMainCoroutineContextChildProvider;

  private javax.inject.Provider<AuthHandler> authHandlerProvider;

  private javax.inject.Provider<MainPaysheetViewModel> mainPaysheetViewModelProvider;

  /**
   * Returns a new factory on each call, but every one wraps a map over the same
   * mainPaysheetViewModelProvider.
   */
  private CustomViewModelFactory customViewModelFactory() {
    return new CustomViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  public static CustomViewsComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters: each provider is assigned before any factory that takes it, e.g.
   * getCardinalProvider before threeDS20Provider, and threeDS20Provider before
   * threeDSDecisionFlowProvider; moving a line above its inputs would pass a still-null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CoroutinesModule coroutinesModuleParam,
                          final SdkComponent sdkComponentParam,
                          final AppCompatActivity appCompatActivityParam,
                          final Fragment fragmentParam) {
    this.getRepositoryProvider = new RepositoryProvider(sdkComponentParam);
    this.getAbManagerProvider = new AbManagerProvider(sdkComponentParam);
    this.getCardinalProvider = new CardinalProvider(sdkComponentParam);
    this.threeDS20Provider = ThreeDS20_Factory.create(getCardinalProvider);
    this.getEventsProvider = new EventsProvider(sdkComponentParam);
    this.getDebugConfigManagerProvider = new DebugConfigManagerProvider(sdkComponentParam);
    this.getContextProvider = new ContextProvider(sdkComponentParam);
    this.threeDSDecisionFlowProvider = ThreeDSDecisionFlow_Factory.create(threeDS20Provider, getEventsProvider, getRepositoryProvider, getDebugConfigManagerProvider, getContextProvider);
    this.getPyplCheckoutUtilsProvider = new PyplCheckoutUtilsProvider(sdkComponentParam);
    // The main coroutine context comes from the CoroutinesModule made for this component, and
    // AuthHandler is its only consumer here.
    this.providesMainCoroutineContextChildProvider = CoroutinesModule_ProvidesMainCoroutineContextChildFactory.create(coroutinesModuleParam);
    this.authHandlerProvider = AuthHandler_Factory.create(getDebugConfigManagerProvider, getRepositoryProvider, providesMainCoroutineContextChildProvider, getPyplCheckoutUtilsProvider);
    // Built last because it needs both threeDSDecisionFlowProvider and authHandlerProvider, which
    // themselves depend on the adapters above.
    this.mainPaysheetViewModelProvider = MainPaysheetViewModel_Factory.create(getRepositoryProvider, getAbManagerProvider, threeDSDecisionFlowProvider, getEventsProvider, getPyplCheckoutUtilsProvider, authHandlerProvider);
  }

  private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw cast is required because a Provider of MainPaysheetViewModel is not a Provider of
    // ViewModel under Java generics; singletonMap makes the map a single, unmodifiable entry.
    return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(MainPaysheetViewModel.class, (javax.inject.Provider) mainPaysheetViewModelProvider);
  }

  @Override
  public AppCompatActivity getActivity() {
    return this.appCompatActivity;
  }

  @Override
  public ViewModelProvider.Factory getFactory() {
    return customViewModelFactory();
  }

  @Override
  public Fragment getFragment() {
    return fragment;
  }

  /**
   * The activity and fragment fields are set before initialize runs, and initialize does not
   * replace them.
   */
  private DaggerCustomViewsComponent(final CoroutinesModule coroutinesModuleParam,
                                     final SdkComponent sdkComponentParam,
                                     final AppCompatActivity appCompatActivityParam,
                                     final Fragment fragmentParam) {

    this.appCompatActivity = appCompatActivityParam;
    this.fragment = fragmentParam;
    initialize(coroutinesModuleParam, sdkComponentParam, appCompatActivityParam, fragmentParam);

  }

  /**
   * Holds no state; factory() hands out a new instance on each call.
   */
  public static final class Factory implements CustomViewsComponent.Factory {
    private Factory() {
    }

    @Override
    public CustomViewsComponent create(final AppCompatActivity appCompatActivity, final Fragment fragment,
        final SdkComponent sdkComponent) {
      // Only the activity and the SDK component go through Preconditions.checkNotNull; the fragment is passed
      // on as given. Each component also gets a fresh CoroutinesModule.
      Preconditions.checkNotNull(appCompatActivity);
      Preconditions.checkNotNull(sdkComponent);
      return new DaggerCustomViewsComponent(new CoroutinesModule(), sdkComponent, appCompatActivity, fragment);
    }
  }

  /**
   * These adapters forward to SdkComponent on every get() call through Preconditions.checkNotNullFromComponent and cache
   * nothing themselves. The others below follow the same pattern.
   */
  public static class PyplCheckoutUtilsProvider implements javax.inject.Provider<PYPLCheckoutUtils> {
    private final SdkComponent sdkComponent;

    public PyplCheckoutUtilsProvider(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public PYPLCheckoutUtils get() {
      // Dagger's checkNotNullFromComponent throws a NullPointerException if SdkComponent returns
      // null, so a missing dependency fails at get() time, not when the component is built.
      return Preconditions.checkNotNullFromComponent(sdkComponent.getPyplCheckoutUtils());
    }
  }

  public static class ContextProvider implements javax.inject.Provider<Context> {
    private final SdkComponent sdkComponent;

    public ContextProvider(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public Context get() {
      // Only ThreeDSDecisionFlow takes this Context in this graph.
      return Preconditions.checkNotNullFromComponent(sdkComponent.getContext());
    }
  }

  public static class DebugConfigManagerProvider implements javax.inject.Provider<DebugConfigManager> {
    private final SdkComponent sdkComponent;

    public DebugConfigManagerProvider(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public DebugConfigManager get() {
      // Consumed by both ThreeDSDecisionFlow and AuthHandler.
      return Preconditions.checkNotNullFromComponent(sdkComponent.getDebugConfigManager());
    }
  }

  public static class EventsProvider implements javax.inject.Provider<Events> {
    private final SdkComponent sdkComponent;

    public EventsProvider(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public Events get() {
      // Consumed by ThreeDSDecisionFlow and MainPaysheetViewModel.
      return Preconditions.checkNotNullFromComponent(sdkComponent.getEvents());
    }
  }

  public static class CardinalProvider implements javax.inject.Provider<Cardinal> {
    private final SdkComponent sdkComponent;

    public CardinalProvider(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public Cardinal get() {
      // ThreeDS20 is the only consumer, through ThreeDS20_Factory.
      return Preconditions.checkNotNullFromComponent(sdkComponent.getCardinal());
    }
  }

  public static class AbManagerProvider implements javax.inject.Provider<AbManager> {
    private final SdkComponent sdkComponent;

    public AbManagerProvider(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public AbManager get() {
      // Only MainPaysheetViewModel takes the AbManager.
      return Preconditions.checkNotNullFromComponent(sdkComponent.getAbManager());
    }
  }

  public static class RepositoryProvider implements javax.inject.Provider<Repository> {
    private final SdkComponent sdkComponent;

    public RepositoryProvider(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public Repository get() {
      // The most shared adapter: ThreeDSDecisionFlow, AuthHandler and MainPaysheetViewModel all
      // receive it.
      return Preconditions.checkNotNullFromComponent(sdkComponent.getRepository());
    }
  }
}
