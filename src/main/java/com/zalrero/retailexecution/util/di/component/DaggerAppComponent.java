/*
 * Builds and holds the app's dependency graph with Dagger. The Builder collects four modules, and
 * the private constructor runs initialize, which creates one Provider per binding in dependency
 * order and stores them in the fields. The inject and getter methods then read those shared
 * providers to fill activities, the service, the fragment and TXApp. Most providers are wrapped in
 * DoubleCheck, so each component keeps one instance per binding. View models are reached through a
 * class-keyed map that is passed to ViewModelFactory.
 */
package com.zalrero.retailexecution.util.di.component;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.log.api.LogSink;
import app.tracker.LogTracker;

import com.zalrero.retailexecution.TXApp;
import com.zalrero.retailexecution.TXApp_MembersInjector;
import com.zalrero.retailexecution.logging.EventSinkHandler;
import com.zalrero.retailexecution.logging.LogglyHandler;
import com.zalrero.retailexecution.producthunt.MaskingActivity;
import com.zalrero.retailexecution.producthunt.MaskingActivity_MembersInjector;
import com.zalrero.retailexecution.producthunt.ProductHuntViewModel;
import com.zalrero.retailexecution.producthunt.ProductHuntViewModel_Factory;
import com.zalrero.retailexecution.producthunt.camera.ProductHuntCameraActivity;
import com.zalrero.retailexecution.producthunt.camera.ProductHuntCameraActivity_MembersInjector;
import com.zalrero.retailexecution.service.ServiceReports;
import com.zalrero.retailexecution.service.ServiceReports_MembersInjector;
import com.zalrero.retailexecution.ui.activity.BrowserActivity;
import com.zalrero.retailexecution.ui.activity.BrowserActivity_MembersInjector;
import com.zalrero.retailexecution.ui.activity.ProductHuntEditActivity;
import com.zalrero.retailexecution.ui.activity.ProductHuntEditActivity_MembersInjector;
import com.zalrero.retailexecution.ui.activity.UnauthorizedActivity;
import com.zalrero.retailexecution.ui.activity.UnauthorizedActivity_MembersInjector;
import com.zalrero.retailexecution.ui.activity.login.FlutterUnauthorizedActivity;
import com.zalrero.retailexecution.ui.activity.login.LoginBrowserActivity;
import com.zalrero.retailexecution.ui.activity.login.LoginBrowserActivity_MembersInjector;
import com.zalrero.retailexecution.ui.feature.storedetailsinfo.domain.use_case.GetStoreDetailsInfo;
import com.zalrero.retailexecution.ui.feature.storedetailsinfo.domain.use_case.GetStoreDetailsInfo_Factory;
import com.zalrero.retailexecution.ui.feature.storedetailsinfo.model.StoreDetailsInfoRepositoryImpl_Factory;
import com.zalrero.retailexecution.ui.feature.storedetailsinfo.presentation.StoreDetailsInfoActivity;
import com.zalrero.retailexecution.ui.feature.storedetailsinfo.presentation.StoreDetailsInfoActivity_MembersInjector;
import com.zalrero.retailexecution.ui.feature.storedetailsinfo.presentation.StoreDetailsInfoFragment;
import com.zalrero.retailexecution.ui.feature.storedetailsinfo.presentation.StoreDetailsInfoFragment_MembersInjector;
import com.zalrero.retailexecution.ui.feature.storedetailsinfo.presentation.StoreDetailsInfoViewModel;
import com.zalrero.retailexecution.ui.feature.storedetailsinfo.presentation.StoreDetailsInfoViewModel_Factory;
import com.zalrero.retailexecution.util.DeviceUtils;
import com.zalrero.retailexecution.util.di.module.AppModule;
import com.zalrero.retailexecution.util.di.module.AppModule_ProvideApplicationFactory;
import com.zalrero.retailexecution.util.di.module.ContextModule;
import com.zalrero.retailexecution.util.di.module.ContextModule_ProvideContextFactory;
import com.zalrero.retailexecution.util.di.module.EventModule;
import com.zalrero.retailexecution.util.di.module.EventModule_ProvideEventSinkHandlerFactory;
import com.zalrero.retailexecution.util.di.module.EventModule_ProvideEventSinkLoggerFactory;
import com.zalrero.retailexecution.util.di.module.EventModule_ProvideLogglyHandlerFactory;
import com.zalrero.retailexecution.util.di.module.EventModule_ProvideLogglyLoggerFactory;
import com.zalrero.retailexecution.util.di.module.EventModule_ProvideTraxerFactory;
import com.zalrero.retailexecution.util.di.module.MemoryModule;
import com.zalrero.retailexecution.util.di.module.NetworkModule;
import com.zalrero.retailexecution.util.di.module.StorageModule;
import com.zalrero.retailexecution.util.di.module.UtilModule;
import com.zalrero.retailexecution.util.di.module.UtilModule_ProvideDeviceUtilsFactory;
import com.zalrero.retailexecution.util.di.module.ViewModelFactory;
import com.zalrero.retailexecution.util.di.module.ViewModelFactory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Every binding is a provider field filled once by initialize. Two components built from separate
 * builds share no instances.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This provider is not scoped, so each get builds a new StoreDetailsInfoViewModel. The map sees
   * it only through the scoped storeDetailsViewModel$app_traxReleaseProvider.
   */
  public Provider<StoreDetailsInfoViewModel> storeDetailsInfoViewModelProvider;

  /**
   * This provider is unscoped, and its repository factory is unscoped too, so each get yields a
   * fresh use case and repository.
   */
  public Provider<GetStoreDetailsInfo> getStoreDetailsInfoProvider;

  /**
   * This provider has no DoubleCheck, so each get asks AppModule again. Any caching happens inside
   * the module.
   */
  public Provider<Application> provideApplicationProvider;

  public Provider<LogTracker> provideTraxerProvider;

  public Provider<Context> provideContextProvider;

  public Provider<DeviceUtils> provideDeviceUtilsProvider;

  public Provider<LogglyHandler> provideLogglyHandlerProvider;

  public Provider<EventSinkHandler> provideEventSinkHandlerProvider;

  public Provider<LogSink> provideLogglyLoggerProvider;

  /**
   * The raw Provider<ViewModel> type lets this entry sit in the map next to the store details one.
   */
  public Provider<ViewModel> productHuntViewModel$app_traxReleaseProvider;

  public Provider<ViewModel> storeDetailsViewModel$app_traxReleaseProvider;

  /**
   * Keys are view-model classes and values are their providers, so a lookup by class yields the
   * matching shared instance.
   */
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  public Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This is a separate LogSink binding from provideLogglyLoggerProvider. The two never hand out
   * the same object.
   */
  public Provider<LogSink> provideEventSinkLoggerProvider;

  /**
   * The constructor is private, so a component can only come from Builder.build, after the
   * required modules are checked.
   */
  private DaggerAppComponent(AppModule appModuleParam, ContextModule contextModuleParam,
      EventModule eventModuleParam, UtilModule utilModuleParam) {

    initialize(appModuleParam, contextModuleParam, eventModuleParam, utilModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the raw (Provider) casts below, which widen typed view-model providers
   * to Provider<ViewModel>.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final ContextModule contextModuleParam,
      final EventModule eventModuleParam, final UtilModule utilModuleParam) {
    // The order matters because each factory captures the provider references passed to create. If
    // a provider were built before the ones it reads, it would capture null and fail on first get.
    this.provideApplicationProvider = AppModule_ProvideApplicationFactory.create(appModuleParam);
    // DoubleCheck makes the first get call the module and cache the LogTracker. Later gets return
    // that same object.
    this.provideTraxerProvider = DoubleCheck.provider(EventModule_ProvideTraxerFactory.create(eventModuleParam, provideApplicationProvider));
    this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
    // This reads provideContextProvider, so it must come after that field is assigned.
    this.provideDeviceUtilsProvider = DoubleCheck.provider(UtilModule_ProvideDeviceUtilsFactory.create(utilModuleParam, provideContextProvider));
    // This depends on the DeviceUtils singleton, so the first get of this handler also creates
    // DeviceUtils and then the Context.
    this.provideLogglyHandlerProvider = DoubleCheck.provider(EventModule_ProvideLogglyHandlerFactory.create(eventModuleParam, provideDeviceUtilsProvider));
    this.provideEventSinkHandlerProvider = DoubleCheck.provider(EventModule_ProvideEventSinkHandlerFactory.create(eventModuleParam, provideContextProvider));
    this.provideLogglyLoggerProvider = DoubleCheck.provider(EventModule_ProvideLogglyLoggerFactory.create(eventModuleParam));
    // One ProductHuntViewModel is created per component and returned for every lookup of
    // ProductHuntViewModel.class.
    this.productHuntViewModel$app_traxReleaseProvider = DoubleCheck.provider((Provider) ProductHuntViewModel_Factory.create());
    this.getStoreDetailsInfoProvider = GetStoreDetailsInfo_Factory.create(StoreDetailsInfoRepositoryImpl_Factory.create());
    this.storeDetailsInfoViewModelProvider = StoreDetailsInfoViewModel_Factory.create(getStoreDetailsInfoProvider);
    // Scoping the unscoped view-model provider here means the first lookup creates the view model,
    // its use case and its repository. Later lookups reuse that view model.
    this.storeDetailsViewModel$app_traxReleaseProvider = DoubleCheck.provider((Provider) storeDetailsInfoViewModelProvider);
    // The capacity of 2 matches the two put calls. If a view model is added, both the count and
    // the puts must change.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
        .put(ProductHuntViewModel.class, productHuntViewModel$app_traxReleaseProvider)
        .put(StoreDetailsInfoViewModel.class, storeDetailsViewModel$app_traxReleaseProvider)
        .build();
    // This must run after the map provider exists, because the factory captures it.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // This depends only on the module, so its position after the map does not matter.
    this.provideEventSinkLoggerProvider = DoubleCheck.provider(EventModule_ProvideEventSinkLoggerFactory.create(eventModuleParam));
  }

  @Override
  public void inject(BrowserActivity activity) {
    injectBrowserActivity(activity);
  }

  @Override
  public void inject(UnauthorizedActivity activity) {
    injectUnauthorizedActivity(activity);
  }

  /**
   * FlutterUnauthorizedActivity is accepted but receives nothing, so calling this has no effect.
   */
  @Override
  public void inject(FlutterUnauthorizedActivity instance) {
    // Nothing to inject.
  }

  @Override
  public void inject(LoginBrowserActivity activity) {
    injectLoginBrowserActivity(activity);
  }

  @Override
  public void inject(ServiceReports service) {
    injectServiceReports(service);
  }

  @Override
  public void inject(MaskingActivity activity) {
    injectMaskingActivity(activity);
  }

  @Override
  public void inject(ProductHuntEditActivity activity) {
    injectProductHuntEditActivity(activity);
  }

  @Override
  public void inject(ProductHuntCameraActivity activity) {
    injectProductHuntCameraActivity(activity);
  }

  @Override
  public void inject(StoreDetailsInfoActivity activity) {
    injectStoreDetailsInfoActivity(activity);
  }

  @Override
  public void inject(StoreDetailsInfoFragment fragment) {
    injectStoreDetailsInfoFragment(fragment);
  }

  /**
   * Nothing is written into the ViewModelFactory instance, so this call also has no effect.
   */
  @Override
  public void inject(ViewModelFactory instance) {
    // Nothing to inject.
  }

  /**
   * Each get here triggers lazy creation on first use. For example, the traxer get calls
   * provideApplicationProvider first, and the LogglyHandler get creates DeviceUtils and Context.
   */
  private TXApp injectTXApp(TXApp instance) {
    // The instances injected here are the same scoped objects later given to the activities.
    TXApp_MembersInjector.injectTraxer(instance, provideTraxerProvider.get());
    TXApp_MembersInjector.injectLogglyHandler(instance, provideLogglyHandlerProvider.get());
    TXApp_MembersInjector.injectEventSinkHandler(instance, provideEventSinkHandlerProvider.get());
    TXApp_MembersInjector.injectLogglyLogger(instance, provideLogglyLoggerProvider.get());
    return instance;
  }

  /**
   * This receives the same LogSink singleton as BrowserActivity, LoginBrowserActivity and
   * ServiceReports.
   */
  private UnauthorizedActivity injectUnauthorizedActivity(UnauthorizedActivity instance) {
    UnauthorizedActivity_MembersInjector.injectLogglyLogger(instance, provideLogglyLoggerProvider.get());
    return instance;
  }

  private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
    BrowserActivity_MembersInjector.injectLogglyLogger(instance, provideLogglyLoggerProvider.get());
    return instance;
  }

  /**
   * Activities that take the ViewModelFactory all share one factory instance, and through it the
   * same scoped view models.
   */
  private ProductHuntCameraActivity injectProductHuntCameraActivity(ProductHuntCameraActivity instance) {
    ProductHuntCameraActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ProductHuntEditActivity injectProductHuntEditActivity(ProductHuntEditActivity instance) {
    ProductHuntEditActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private MaskingActivity injectMaskingActivity(MaskingActivity instance) {
    MaskingActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private LoginBrowserActivity injectLoginBrowserActivity(LoginBrowserActivity instance) {
    LoginBrowserActivity_MembersInjector.injectLogglyLogger(instance, provideLogglyLoggerProvider.get());
    return instance;
  }

  private StoreDetailsInfoActivity injectStoreDetailsInfoActivity(StoreDetailsInfoActivity instance) {
    StoreDetailsInfoActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private StoreDetailsInfoFragment injectStoreDetailsInfoFragment(StoreDetailsInfoFragment instance) {
    StoreDetailsInfoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * ServiceReports receives the Loggly LogSink binding, not the event-sink one.
   */
  private ServiceReports injectServiceReports(ServiceReports instance) {
    ServiceReports_MembersInjector.injectLogger(instance, provideLogglyLoggerProvider.get());
    return instance;
  }

  /**
   * This returns the same cached LogSink that the inject methods assign, once one exists.
   */
  @Override
  public LogSink getLogglyLogger() {
    return provideLogglyLoggerProvider.get();
  }

  /**
   * The TXApp overload follows the other inject methods and fills the four TXApp members.
   */
  @Override
  public void inject(TXApp application) {
    injectTXApp(application);
  }

  /**
   * This creates the event-sink LogSink on first call and caches it for every later call.
   */
  @Override
  public LogSink getEventSinkLogger() {
    return provideEventSinkLoggerProvider.get();
  }

  /**
   * Only AppModule and ContextModule must be set. The other two modules have defaults, and the
   * deprecated setters have no effect on the graph.
   */
  public static final class Builder {
    public AppModule appModule;

    public ContextModule contextModule;

    public EventModule eventModule;

    public UtilModule utilModule;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when a required module was never set.
     * Calling build twice on one builder gives two components that share modules but cache their
     * own instances.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // Defaults are filled here rather than in the setters, so a builder that only sets the two
      // required modules still gets a complete graph.
      if (eventModule == null) {
        this.eventModule = new EventModule();
      }
      if (utilModule == null) {
        this.utilModule = new UtilModule();
      }
      return new DaggerAppComponent(appModule, contextModule, eventModule, utilModule);
    }

    /**
     * A null argument throws right away instead of clearing an earlier value, so once set, a
     * module can only be replaced.
     */
    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException();
      }
      this.appModule = appModule;
      return this;
    }

    /**
     * The module is null-checked and then dropped, because none of the graph's providers read it.
     */
    @Deprecated
    public Builder memoryModule(MemoryModule memoryModule) {
      if (memoryModule == null) {
        throw new NullPointerException();
      }
      return this;
    }

    /**
     * Like memoryModule, a non-null StorageModule is accepted and ignored.
     */
    @Deprecated
    public Builder storageModule(StorageModule storageModule) {
      if (storageModule == null) {
        throw new NullPointerException();
      }
      return this;
    }

    /**
     * Like memoryModule, a non-null NetworkModule is accepted and ignored.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      if (networkModule == null) {
        throw new NullPointerException();
      }
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      if (contextModule == null) {
        throw new NullPointerException();
      }
      this.contextModule = contextModule;
      return this;
    }

    /**
     * An EventModule set here replaces the default that build would create, and every
     * event-related provider uses it.
     */
    public Builder eventModule(EventModule eventModule) {
      if (eventModule == null) {
        throw new NullPointerException();
      }
      this.eventModule = eventModule;
      return this;
    }

    /**
     * A UtilModule set here replaces the default, and the DeviceUtils binding is built from it.
     */
    public Builder utilModule(UtilModule utilModule) {
      if (utilModule == null) {
        throw new NullPointerException();
      }
      this.utilModule = utilModule;
      return this;
    }
  }
}
