package com.zalrero.retailexecution.util;

import android.content.Context;

import e.c.c_2;

import i.a.a;

/**
 * get() builds a new DeviceUtils on every call, taking the Context from the provider each time.
 */
public final class DeviceUtils_Factory implements c_2<DeviceUtils> {
  public final a<Context> contextProvider;

  public DeviceUtils_Factory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceUtils get() {
    return new DeviceUtils(contextProvider.get());
  }

  public static DeviceUtils_Factory create(a<Context> contextProvider) {
    return new DeviceUtils_Factory(contextProvider);
  }

  /**
   * Builds directly from a given Context, without a provider.
   */
  public static DeviceUtils newInstance(Context context) {
    return new DeviceUtils(context);
  }
}
