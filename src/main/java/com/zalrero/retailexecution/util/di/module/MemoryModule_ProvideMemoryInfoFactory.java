/*
 * Supplies an ActivityManager.MemoryInfo from a MemoryModule. Nothing here caches the value, so
 * each get() asks the module again. Whether the caller receives a fresh object each time depends
 * on the module method.
 */
package com.zalrero.retailexecution.util.di.module;

import android.app.ActivityManager;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class MemoryModule_ProvideMemoryInfoFactory implements Factory<ActivityManager.MemoryInfo> {
  public final MemoryModule module;

  public MemoryModule_ProvideMemoryInfoFactory(MemoryModule module) {
    this.module = module;
  }

  @Override
  public ActivityManager.MemoryInfo get() {
    return provideMemoryInfo(module);
  }

  public static MemoryModule_ProvideMemoryInfoFactory create(MemoryModule module) {
    return new MemoryModule_ProvideMemoryInfoFactory(module);
  }

  /**
   * Rejects a null MemoryInfo with a NullPointerException.
   */
  public static ActivityManager.MemoryInfo provideMemoryInfo(MemoryModule instance) {
    ActivityManager.MemoryInfo info = instance.provideMemoryInfo();
    Preconditions.checkNotNull(info, "Cannot return null from a non-@Nullable @Provides method");
    return info;
  }
}
