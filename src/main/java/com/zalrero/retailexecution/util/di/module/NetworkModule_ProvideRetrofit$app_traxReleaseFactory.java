/*
 * Builds the Retrofit instance from a NetworkModule, a Gson and an OkHttpClient, which are the
 * types made by the Gson and OkHttpClient factories in this package. It closes the network chain
 * here: a Context goes into the Cache, the Cache and the logging interceptor go into the client,
 * and the client and Gson go into provideRetrofit$app_traxRelease.
 */
package com.zalrero.retailexecution.util.di.module;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofit$app_traxReleaseFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofit$app_traxReleaseFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Java evaluates arguments left to right, so Gson is resolved before the OkHttpClient. Any
   * failure while building the Gson therefore shows up before the client chain is touched.
   */
  @Override
  public Retrofit get() {
    return provideRetrofit$app_traxRelease(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofit$app_traxReleaseFactory create(
      NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofit$app_traxReleaseFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * A null Retrofit from the module throws a NullPointerException with the fixed message.
   */
  public static Retrofit provideRetrofit$app_traxRelease(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    Retrofit retrofit = instance.provideRetrofit$app_traxRelease(gson, okHttpClient);
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
