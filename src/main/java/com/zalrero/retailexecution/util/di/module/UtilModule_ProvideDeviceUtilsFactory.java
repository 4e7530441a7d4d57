/*
 * Supplies DeviceUtils from a UtilModule and a Context fetched from contextProvider on each get().
 * DeviceUtils is the input type the LogglyHandler factory here takes through its
 * deviceUtilsProvider.
 */
package com.zalrero.retailexecution.util.di.module;

import android.content.Context;

import com.zalrero.retailexecution.util.DeviceUtils;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UtilModule_ProvideDeviceUtilsFactory implements Factory<DeviceUtils> {
  public final UtilModule module;

  public final Provider<Context> contextProvider;

  public UtilModule_ProvideDeviceUtilsFactory(UtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceUtils get() {
    return provideDeviceUtils(module, contextProvider.get());
  }

  public static UtilModule_ProvideDeviceUtilsFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvideDeviceUtilsFactory(module, contextProvider);
  }

  /**
   * The Context is passed straight to the module. A null DeviceUtils makes checkNotNull throw a
   * NullPointerException with the fixed message.
   */
  public static DeviceUtils provideDeviceUtils(UtilModule instance, Context context) {
    DeviceUtils deviceUtils = instance.provideDeviceUtils(context);
    Preconditions.checkNotNull(deviceUtils, "Cannot return null from a non-@Nullable @Provides method");
    return deviceUtils;
  }
}
