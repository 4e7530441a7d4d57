/*
 * Supplies a Context from a ContextModule. This class keeps no cached value, so every get() call
 * goes back to the module, and a null result fails at once.
 */
package com.zalrero.retailexecution.util.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ContextModule_ProvideContextFactory implements Factory<Context> {
  public final ContextModule module;

  public ContextModule_ProvideContextFactory(ContextModule module) {
    this.module = module;
  }

  public static ContextModule_ProvideContextFactory create(ContextModule module) {
    return new ContextModule_ProvideContextFactory(module);
  }

  /**
   * Static so that code holding a module can get the checked Context without building a factory
   * instance.
   */
  public static Context provideContext(ContextModule instance) {
    Context context = instance.provideContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
