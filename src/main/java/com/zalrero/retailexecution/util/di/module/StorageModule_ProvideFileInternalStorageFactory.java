/*
 * Supplies a java.io.File from a StorageModule, handing the module a Context fetched from
 * contextProvider on each get(). Which location the File points at is decided by the module's
 * provideFileInternalStorage, not by this class.
 */
package com.zalrero.retailexecution.util.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.io.File;

public final class StorageModule_ProvideFileInternalStorageFactory implements Factory<File> {
  public final StorageModule module;

  public final Provider<Context> contextProvider;

  public StorageModule_ProvideFileInternalStorageFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideFileInternalStorage(module, contextProvider.get());
  }

  public static StorageModule_ProvideFileInternalStorageFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideFileInternalStorageFactory(module, contextProvider);
  }

  /**
   * A null File from the module ends in a NullPointerException with the fixed message rather than
   * a null return.
   */
  public static File provideFileInternalStorage(StorageModule instance, Context context) {
    File file = instance.provideFileInternalStorage(context);
    Preconditions.checkNotNull(file, "Cannot return null from a non-@Nullable @Provides method");
    return file;
  }
}
