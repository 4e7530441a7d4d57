/*
 * Supplies the Application held by an AppModule to the dependency graph. get() delegates to the
 * static provideApplication, which asks the module for the value and rejects a null result.
 */
package com.zalrero.retailexecution.util.di.module;

import android.app.Application;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  public final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException with the given message
   * instead of returning.
   */
  public static Application provideApplication(AppModule instance) {
    Application application = instance.provideApplication();
    Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }
}
