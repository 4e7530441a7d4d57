/*
 * Supplies the Gson instance from a NetworkModule and takes no inputs. Gson is the type the
 * Retrofit factory in this package takes through its gsonProvider.
 */
package com.zalrero.retailexecution.util.di.module;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NetworkModule_ProvideGson$app_traxReleaseFactory implements Factory<Gson> {
  public final NetworkModule module;

  public NetworkModule_ProvideGson$app_traxReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson$app_traxRelease(module);
  }

  public static NetworkModule_ProvideGson$app_traxReleaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGson$app_traxReleaseFactory(module);
  }

  /**
   * get() calls this with the stored module. A null Gson causes a NullPointerException with the
   * fixed message.
   */
  public static Gson provideGson$app_traxRelease(NetworkModule instance) {
    Gson gson = instance.provideGson$app_traxRelease();
    Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}
