/*
 * Supplies LogglyHandler instances for dependency injection: get() asks the DeviceUtils provider
 * for a value on every call and builds a new handler, create wraps a provider, and newInstance
 * builds a handler from a given DeviceUtils.
 */
package com.zalrero.retailexecution.logging;

import com.zalrero.retailexecution.util.DeviceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogglyHandler_Factory implements Factory<LogglyHandler> {
  public final Provider<DeviceUtils> deviceUtilsProvider;

  public LogglyHandler_Factory(Provider<DeviceUtils> deviceUtilsProvider) {
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  @Override
  public LogglyHandler get() {
    return newInstance(deviceUtilsProvider.get());
  }

  public static LogglyHandler_Factory create(Provider<DeviceUtils> deviceUtilsProvider) {
    return new LogglyHandler_Factory(deviceUtilsProvider);
  }

  public static LogglyHandler newInstance(DeviceUtils deviceUtils) {
    return new LogglyHandler(deviceUtils);
  }
}
