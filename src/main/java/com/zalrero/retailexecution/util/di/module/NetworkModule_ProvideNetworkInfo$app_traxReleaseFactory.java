/*
 * Supplies a NetworkInfo from a NetworkModule and a Context read from contextProvider on each
 * get(). It is the only module-backed factory here without checkNotNull, so it passes along
 * whatever the module returns, null included.
 */
package com.zalrero.retailexecution.util.di.module;

import android.content.Context;
import android.net.NetworkInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkInfo$app_traxReleaseFactory implements Factory<NetworkInfo> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public NetworkModule_ProvideNetworkInfo$app_traxReleaseFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkInfo get() {
    return provideNetworkInfo$app_traxRelease(module, contextProvider.get());
  }

  public static NetworkModule_ProvideNetworkInfo$app_traxReleaseFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideNetworkInfo$app_traxReleaseFactory(module, contextProvider);
  }

  /**
   * Callers must handle a null return, because nothing between the module and get() rejects it.
   */
  public static NetworkInfo provideNetworkInfo$app_traxRelease(NetworkModule instance,
      Context context) {
    return instance.provideNetworkInfo$app_traxRelease(context);
  }
}
