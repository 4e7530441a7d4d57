/*
 * Builds a LogTracker by passing an Application to the module's provideTraxer. Unlike the
 * EventSinkHandler factory, its appContextProvider yields an Application rather than a plain
 * Context, so it must be wired to an Application binding such as the one AppModule supplies.
 */
package com.zalrero.retailexecution.util.di.module;

import android.app.Application;

import app.tracker.LogTracker;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventModule_ProvideTraxerFactory implements Factory<LogTracker> {
  public final EventModule module;

  public final Provider<Application> appContextProvider;

  public EventModule_ProvideTraxerFactory(EventModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LogTracker get() {
    return provideTraxer(module, appContextProvider.get());
  }

  public static EventModule_ProvideTraxerFactory create(EventModule module,
      Provider<Application> appContextProvider) {
    return new EventModule_ProvideTraxerFactory(module, appContextProvider);
  }

  /**
   * A null tracker from the module throws a NullPointerException here.
   */
  public static LogTracker provideTraxer(EventModule instance, Application applicationContext) {
    LogTracker tracker = instance.provideTraxer(applicationContext);
    Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
    return tracker;
  }
}
