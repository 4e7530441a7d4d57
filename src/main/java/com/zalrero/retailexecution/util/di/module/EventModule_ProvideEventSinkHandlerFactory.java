/*
 * Builds an EventSinkHandler from an EventModule and an application Context. The Context is not
 * stored here. Each get() pulls it from appContextProvider and passes it to the module method, so
 * the handler receives whatever Context that provider returns at the time of the call.
 */
package com.zalrero.retailexecution.util.di.module;

import android.content.Context;

import com.zalrero.retailexecution.logging.EventSinkHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventModule_ProvideEventSinkHandlerFactory implements Factory<EventSinkHandler> {
  public final EventModule module;

  public final Provider<Context> appContextProvider;

  public EventModule_ProvideEventSinkHandlerFactory(EventModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public EventSinkHandler get() {
    return provideEventSinkHandler(module, appContextProvider.get());
  }

  public static EventModule_ProvideEventSinkHandlerFactory create(EventModule module,
      Provider<Context> appContextProvider) {
    return new EventModule_ProvideEventSinkHandlerFactory(module, appContextProvider);
  }

  /**
   * The module's result is checked, so a null handler raises a NullPointerException here rather
   * than reaching the caller.
   */
  public static EventSinkHandler provideEventSinkHandler(EventModule instance,
      Context applicationContext) {
    EventSinkHandler handler = instance.provideEventSinkHandler(applicationContext);
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
