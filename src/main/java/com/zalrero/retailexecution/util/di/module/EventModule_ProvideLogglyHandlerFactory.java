/*
 * Builds a LogglyHandler from an EventModule and a DeviceUtils. Each get() first resolves
 * DeviceUtils through deviceUtilsProvider and then passes it to the module. How often a
 * DeviceUtils is built, and how long it lives, depends on how that provider was set up.
 */
package com.zalrero.retailexecution.util.di.module;

import com.zalrero.retailexecution.logging.LogglyHandler;
import com.zalrero.retailexecution.util.DeviceUtils;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventModule_ProvideLogglyHandlerFactory implements Factory<LogglyHandler> {
  public final EventModule module;

  /**
   * Resolved only inside get() and not in the constructor, so creating this factory does not build
   * a DeviceUtils yet.
   */
  public final Provider<DeviceUtils> deviceUtilsProvider;

  public EventModule_ProvideLogglyHandlerFactory(EventModule module,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.module = module;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  @Override
  public LogglyHandler get() {
    return provideLogglyHandler(module, deviceUtilsProvider.get());
  }

  public static EventModule_ProvideLogglyHandlerFactory create(EventModule module,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new EventModule_ProvideLogglyHandlerFactory(module, deviceUtilsProvider);
  }

  public static LogglyHandler provideLogglyHandler(EventModule instance,
      DeviceUtils deviceUtils) {
    LogglyHandler handler = instance.provideLogglyHandler(deviceUtils);
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
