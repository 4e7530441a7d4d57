/*
 * Builds the OkHttp Cache from a NetworkModule and a Context fetched from contextProvider on each
 * get(). The resulting Cache is the input the OkHttpClient factory here takes through its
 * cacheProvider. That places it at the start of the chain that runs from Cache to OkHttpClient to
 * Retrofit.
 */
package com.zalrero.retailexecution.util.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideHttpCache$app_traxReleaseFactory implements Factory<Cache> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public NetworkModule_ProvideHttpCache$app_traxReleaseFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideHttpCache$app_traxRelease(module, contextProvider.get());
  }

  public static NetworkModule_ProvideHttpCache$app_traxReleaseFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideHttpCache$app_traxReleaseFactory(module, contextProvider);
  }

  /**
   * A null Cache is not passed on; checkNotNull throws a NullPointerException instead.
   */
  public static Cache provideHttpCache$app_traxRelease(NetworkModule instance,
      Context context) {
    Cache cache = instance.provideHttpCache$app_traxRelease(context);
    Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
