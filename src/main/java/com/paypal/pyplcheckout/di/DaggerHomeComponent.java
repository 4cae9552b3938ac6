/*
 * Builds the dependency graph for the home screen and the 3-D Secure activity on top of a parent
 * SdkComponent. The constructor calls initialize, which chains the providers so each dependent
 * factory gets the providers it needs. Most shared objects come from the parent through small
 * wrapper providers that ask it again on every get(). The three inject methods then hand a
 * CustomViewModelFactory to the home fragment and activity, or a ThreeDS20 and Events to the 3-D
 * Secure activity.
 */
package com.paypal.pyplcheckout.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.cardinalcommerce.cardinalmobilesdk.Cardinal;
import com.paypal.pyplcheckout.ab.AbManager;
import com.paypal.pyplcheckout.auth.AuthHandler;
import com.paypal.pyplcheckout.auth.AuthHandler_Factory;
import com.paypal.pyplcheckout.di.viewmodel.CustomViewModelFactory;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.home.view.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.home.view.activities.PYPLHomeActivity_MembersInjector;
import com.paypal.pyplcheckout.home.view.fragments.HomeFragment;
import com.paypal.pyplcheckout.home.view.fragments.HomeFragment_MembersInjector;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel_Factory;
import com.paypal.pyplcheckout.model.DebugConfigManager;
import com.paypal.pyplcheckout.services.Repository;
import com.paypal.pyplcheckout.threeds.ThreeDS20;
import com.paypal.pyplcheckout.threeds.ThreeDS20Activity;
import com.paypal.pyplcheckout.threeds.ThreeDS20Activity_MembersInjector;
import com.paypal.pyplcheckout.threeds.ThreeDS20_Factory;
import com.paypal.pyplcheckout.threeds.ThreeDSDecisionFlow;
import com.paypal.pyplcheckout.threeds.ThreeDSDecisionFlow_Factory;
import com.paypal.pyplcheckout.utils.PYPLCheckoutUtils;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Each provider field is assigned exactly once, inside initialize, which the constructor calls;
   * nothing reads them before that.
   */
  private javax.inject.Provider<CoroutineContext> providesMainCoroutineContextChildProvider;

  private javax.inject.Provider<MainPaysheetViewModel> mainPaysheetViewModelProvider;

  private javax.inject.Provider<ThreeDS20> threeDS20Provider;

  private javax.inject.Provider<Repository> getRepositoryProvider;

  private javax.inject.Provider<AbManager> getAbManagerProvider;

  private javax.inject.Provider<DebugConfigManager> getDebugConfigManagerProvider;

  private javax.inject.Provider<Events> getEventsProvider;

  private javax.inject.Provider<Context> getContextProvider;

  private javax.inject.Provider<PYPLCheckoutUtils> getPyplCheckoutUtilsProvider;

  private javax.inject.Provider<Cardinal> getCardinalProvider;

  private javax.inject.Provider<ThreeDSDecisionFlow> threeDSDecisionFlowProvider;

  private javax.inject.Provider<AuthHandler> authHandlerProvider;

  /**
   * Parent component kept so threeDS20() and injectThreeDS20Activity can fetch Cardinal and Events
   * straight from it at injection time.
   */
  private final SdkComponent sdkComponent;

  private DaggerHomeComponent(CoroutinesModule coroutinesModuleParam,
      SdkComponent sdkComponent) {
    this.sdkComponent = sdkComponent;

    initialize(coroutinesModuleParam, sdkComponent);

  }

  /**
   * The constructor is private, so this is the only way to get a component; each create call on
   * the returned factory builds a separate component with its own providers.
   */
  public static HomeComponent.Factory factory() {
    return new Factory();
  }

  /**
   * A new factory and map are built on every call, but both wrap the same
   * mainPaysheetViewModelProvider field, so view models come from one shared provider chain.
   */
  private CustomViewModelFactory customViewModelFactory() {
    return new CustomViewModelFactory(mapOfClassOfAndProviderOfViewModel()) ;
  }

  /**
   * Builds the object directly instead of going through threeDS20Provider; a null Cardinal from
   * the parent fails here with a NullPointerException.
   */
  private ThreeDS20 threeDS20() {
    return new ThreeDS20(Preconditions.checkNotNullFromComponent(sdkComponent.getCardinal())) ;
  }

  /**
   * Order matters: each create call receives the current values of the provider fields passed to
   * it, so every provider must be assigned before the line that passes it on. ThreeDS20 needs
   * Cardinal, ThreeDSDecisionFlow needs ThreeDS20, and MainPaysheetViewModel comes last because it
   * takes both the decision flow and AuthHandler providers.
   */
  private void initialize(final CoroutinesModule coroutinesModuleParam,
      final SdkComponent sdkComponent) {
    // These wrappers store no value; each get() asks sdkComponent again, so they reflect whatever
    // the parent returns at that moment.
    this.getRepositoryProvider = new com_paypal_pyplcheckout_di_SdkComponent_getRepository(sdkComponent);
    this.getAbManagerProvider = new com_paypal_pyplcheckout_di_SdkComponent_getAbManager(sdkComponent);
    this.getCardinalProvider = new com_paypal_pyplcheckout_di_SdkComponent_getCardinal(sdkComponent);
    this.threeDS20Provider = ThreeDS20_Factory.create(getCardinalProvider);
    this.getEventsProvider = new com_paypal_pyplcheckout_di_SdkComponent_getEvents(sdkComponent);
    this.getDebugConfigManagerProvider = new com_paypal_pyplcheckout_di_SdkComponent_getDebugConfigManager(sdkComponent);
    this.getContextProvider = new com_paypal_pyplcheckout_di_SdkComponent_getContext(sdkComponent);
    this.threeDSDecisionFlowProvider = ThreeDSDecisionFlow_Factory.create(threeDS20Provider, getEventsProvider, getRepositoryProvider, getDebugConfigManagerProvider, getContextProvider);
    this.getPyplCheckoutUtilsProvider = new com_paypal_pyplcheckout_di_SdkComponent_getPyplCheckoutUtils(sdkComponent);
    // Built from the CoroutinesModule passed in by Factory.create, so AuthHandler receives its
    // main coroutine context from this component's own module.
    this.providesMainCoroutineContextChildProvider = CoroutinesModule_ProvidesMainCoroutineContextChildFactory.create(coroutinesModuleParam);
    this.authHandlerProvider = AuthHandler_Factory.create(getDebugConfigManagerProvider, getRepositoryProvider, providesMainCoroutineContextChildProvider, getPyplCheckoutUtilsProvider);
    this.mainPaysheetViewModelProvider = MainPaysheetViewModel_Factory.create(getRepositoryProvider, getAbManagerProvider, threeDSDecisionFlowProvider, getEventsProvider, getPyplCheckoutUtilsProvider, authHandlerProvider);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(PYPLHomeActivity pylHomeActivity) {
    injectPYPLHomeActivity(pylHomeActivity);
  }

  @Override
  public void inject(ThreeDS20Activity threeDS20Activity) {
    injectThreeDS20Activity(threeDS20Activity);
  }

  /**
   * Each fragment or activity injection receives its own CustomViewModelFactory instance.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectFactory(instance, customViewModelFactory());
    return instance;
  }

  private PYPLHomeActivity injectPYPLHomeActivity(PYPLHomeActivity instance) {
    PYPLHomeActivity_MembersInjector.injectFactory(instance, customViewModelFactory());
    return instance;
  }

  /**
   * Both members are resolved at injection time, a fresh ThreeDS20 and the Events the parent
   * currently returns; a null from the parent throws a NullPointerException here.
   */
  private ThreeDS20Activity injectThreeDS20Activity(ThreeDS20Activity instance) {
    ThreeDS20Activity_MembersInjector.injectThreeDS20(instance, threeDS20());
    ThreeDS20Activity_MembersInjector.injectEvents(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getEvents()));
    return instance;
  }

  private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
        // Only MainPaysheetViewModel is registered, so any other ViewModel class has no entry. The
        // raw cast lets the typed provider sit in a map of Provider<ViewModel>, which holds
        // because MainPaysheetViewModel is a ViewModel; the singleton map cannot be modified.
        return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(MainPaysheetViewModel.class, (javax.inject.Provider) mainPaysheetViewModelProvider);
      }

  public static final class Factory implements HomeComponent.Factory {
    private Factory() {
    }

    @Override
    public HomeComponent create(SdkComponent sdkComponent) {
      // Rejects a null parent up front with a NullPointerException, before any provider captures
      // it.
      Preconditions.checkNotNull(sdkComponent);
      // Each created component gets its own CoroutinesModule instance.
      return new DaggerHomeComponent(new CoroutinesModule(), sdkComponent);
    }
  }

  /**
   * Adapts one parent getter to a Provider: get() calls the parent on every invocation and throws
   * a NullPointerException if it returns null. The wrapper classes below follow the same pattern
   * for Cardinal, Context, DebugConfigManager, Events, PYPLCheckoutUtils and Repository.
   */
  public static class com_paypal_pyplcheckout_di_SdkComponent_getAbManager implements javax.inject.Provider<AbManager> {
    private final SdkComponent sdkComponent;

    public com_paypal_pyplcheckout_di_SdkComponent_getAbManager(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public AbManager get() {
      return Preconditions.checkNotNullFromComponent(sdkComponent.getAbManager());
    }
  }

  public static class com_paypal_pyplcheckout_di_SdkComponent_getCardinal implements javax.inject.Provider<Cardinal> {
    private final SdkComponent sdkComponent;

    public com_paypal_pyplcheckout_di_SdkComponent_getCardinal(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public Cardinal get() {
      return Preconditions.checkNotNullFromComponent(sdkComponent.getCardinal());
    }
  }

  public static class com_paypal_pyplcheckout_di_SdkComponent_getContext implements javax.inject.Provider<Context> {
    private final SdkComponent sdkComponent;

    public com_paypal_pyplcheckout_di_SdkComponent_getContext(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(sdkComponent.getContext());
    }
  }

  public static class com_paypal_pyplcheckout_di_SdkComponent_getDebugConfigManager implements javax.inject.Provider<DebugConfigManager> {
    private final SdkComponent sdkComponent;

    public com_paypal_pyplcheckout_di_SdkComponent_getDebugConfigManager(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public DebugConfigManager get() {
      return Preconditions.checkNotNullFromComponent(sdkComponent.getDebugConfigManager());
    }
  }

  public static class com_paypal_pyplcheckout_di_SdkComponent_getEvents implements javax.inject.Provider<Events> {
    private final SdkComponent sdkComponent;

    public com_paypal_pyplcheckout_di_SdkComponent_getEvents(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public Events get() {
      return Preconditions.checkNotNullFromComponent(sdkComponent.getEvents());
    }
  }

  public static class com_paypal_pyplcheckout_di_SdkComponent_getPyplCheckoutUtils implements javax.inject.Provider<PYPLCheckoutUtils> {
    private final SdkComponent sdkComponent;

    public com_paypal_pyplcheckout_di_SdkComponent_getPyplCheckoutUtils(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public PYPLCheckoutUtils get() {
      return Preconditions.checkNotNullFromComponent(sdkComponent.getPyplCheckoutUtils());
    }
  }

  public static class com_paypal_pyplcheckout_di_SdkComponent_getRepository implements javax.inject.Provider<Repository> {
    private final SdkComponent sdkComponent;

    public com_paypal_pyplcheckout_di_SdkComponent_getRepository(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public Repository get() {
      return Preconditions.checkNotNullFromComponent(sdkComponent.getRepository());
    }
  }
}
