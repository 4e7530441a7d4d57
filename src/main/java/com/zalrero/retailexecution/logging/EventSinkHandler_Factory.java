/*
 * Supplies EventSinkHandler instances for dependency injection: get() asks the Context provider
 * for a value on every call and builds a new handler, create wraps a provider, and newInstance
 * builds a handler from a given Context.
 */
package com.zalrero.retailexecution.logging;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventSinkHandler_Factory implements Factory<EventSinkHandler> {
  public final Provider<Context> appContextProvider;

  public EventSinkHandler_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public EventSinkHandler get() {
    return newInstance(appContextProvider.get());
  }

  public static EventSinkHandler_Factory create(Provider<Context> appContextProvider) {
    return new EventSinkHandler_Factory(appContextProvider);
  }

  public static EventSinkHandler newInstance(Context appContext) {
    return new EventSinkHandler(appContext);
  }
}
