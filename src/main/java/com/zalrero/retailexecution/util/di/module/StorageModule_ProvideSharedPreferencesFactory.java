/*
 * Supplies SharedPreferences from a StorageModule, passing it a Context fetched from
 * contextProvider on each get(). Which preferences file is opened, and in which mode, is set
 * inside the module method. This class only forwards the Context and checks the result.
 */
package com.zalrero.retailexecution.util.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final StorageModule module;

  public final Provider<Context> contextProvider;

  public StorageModule_ProvideSharedPreferencesFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static StorageModule_ProvideSharedPreferencesFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * Throws a NullPointerException with the fixed message when the module returns null, so
   * SharedPreferences obtained through this factory are never null.
   */
  public static SharedPreferences provideSharedPreferences(StorageModule instance,
      Context context) {
    SharedPreferences preferences = instance.provideSharedPreferences(context);
    Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
