/*
 * Supplies a StoreDetailsInfoRepositoryImpl from a RepositoryModule. The bound type is
 * StoreDetailsInfoRepositoryImpl itself, so consumers such as the use case factory here request it
 * under that exact type.
 */
package com.zalrero.retailexecution.util.di.module;

import com.zalrero.retailexecution.ui.feature.storedetailsinfo.model.StoreDetailsInfoRepositoryImpl;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class RepositoryModule_ProvideStoreDetailsInfoRepositoryFactory implements Factory<StoreDetailsInfoRepositoryImpl> {
  public final RepositoryModule module;

  public RepositoryModule_ProvideStoreDetailsInfoRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public StoreDetailsInfoRepositoryImpl get() {
    return provideStoreDetailsInfoRepository(module);
  }

  public static RepositoryModule_ProvideStoreDetailsInfoRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideStoreDetailsInfoRepositoryFactory(module);
  }

  /**
   * Each call asks the module again, and a null repository throws a NullPointerException.
   */
  public static StoreDetailsInfoRepositoryImpl provideStoreDetailsInfoRepository(
      RepositoryModule instance) {
    StoreDetailsInfoRepositoryImpl repository = instance.provideStoreDetailsInfoRepository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
