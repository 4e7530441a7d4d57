/*
 * Builds the OkHttpClient from a NetworkModule, a Cache and an HttpLoggingInterceptor. Each get()
 * resolves the cache first and then the interceptor, both through their providers, and passes them
 * to the module. The resulting client is the type the Retrofit factory takes through its
 * okHttpClientProvider.
 */
package com.zalrero.retailexecution.util.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClient$app_traxReleaseFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<Cache> cacheProvider;

  public final Provider<HttpLoggingInterceptor> interceptorProvider;

  public NetworkModule_ProvideOkHttpClient$app_traxReleaseFactory(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
  }

  /**
   * Both providers are called on every get(). If they return new objects on each call, each client
   * gets its own Cache and interceptor.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient$app_traxRelease(module, cacheProvider.get(), interceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClient$app_traxReleaseFactory create(
      NetworkModule module, Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new NetworkModule_ProvideOkHttpClient$app_traxReleaseFactory(module, cacheProvider, interceptorProvider);
  }

  /**
   * A null client from the module makes checkNotNull throw a NullPointerException.
   */
  public static OkHttpClient provideOkHttpClient$app_traxRelease(NetworkModule instance,
      Cache cache, HttpLoggingInterceptor interceptor) {
    OkHttpClient client = instance.provideOkHttpClient$app_traxRelease(cache, interceptor);
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
