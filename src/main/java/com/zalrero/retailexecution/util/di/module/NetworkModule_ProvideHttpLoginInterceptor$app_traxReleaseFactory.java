/*
 * Supplies the HttpLoggingInterceptor from a NetworkModule's
 * provideHttpLoginInterceptor$app_traxRelease and has no inputs of its own. The interceptor is one
 * of the two values the OkHttpClient factory here needs, the other being the Cache.
 */
package com.zalrero.retailexecution.util.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpLoginInterceptor$app_traxReleaseFactory implements Factory<HttpLoggingInterceptor> {
  public final NetworkModule module;

  public NetworkModule_ProvideHttpLoginInterceptor$app_traxReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoginInterceptor$app_traxRelease(module);
  }

  public static NetworkModule_ProvideHttpLoginInterceptor$app_traxReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideHttpLoginInterceptor$app_traxReleaseFactory(module);
  }

  /**
   * The static form that get() calls with the stored module. A null interceptor throws a
   * NullPointerException with the fixed message, so the OkHttpClient factory never receives null
   * by this path.
   */
  public static HttpLoggingInterceptor provideHttpLoginInterceptor$app_traxRelease(
      NetworkModule instance) {
    HttpLoggingInterceptor interceptor = instance.provideHttpLoginInterceptor$app_traxRelease();
    Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }
}
