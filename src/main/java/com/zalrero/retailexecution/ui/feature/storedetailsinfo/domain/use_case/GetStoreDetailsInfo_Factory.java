/*
 * Supplies GetStoreDetailsInfo objects to Dagger. get() pulls a StoreDetailsInfoRepositoryImpl
 * from the held provider and passes it to newInstance, so every call builds a new use case. create
 * and newInstance let callers build the factory or the object directly.
 */
package com.zalrero.retailexecution.ui.feature.storedetailsinfo.domain.use_case;

import com.zalrero.retailexecution.ui.feature.storedetailsinfo.model.StoreDetailsInfoRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoreDetailsInfo_Factory implements Factory<GetStoreDetailsInfo> {
  public final Provider<StoreDetailsInfoRepositoryImpl> repositoryProvider;

  public GetStoreDetailsInfo_Factory(
      Provider<StoreDetailsInfoRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStoreDetailsInfo get() {
    // The repository is fetched on each call, so whether it is shared is decided by the provider,
    // not here.
    return newInstance(repositoryProvider.get());
  }

  public static GetStoreDetailsInfo_Factory create(
      Provider<StoreDetailsInfoRepositoryImpl> repositoryProvider) {
    return new GetStoreDetailsInfo_Factory(repositoryProvider);
  }

  public static GetStoreDetailsInfo newInstance(StoreDetailsInfoRepositoryImpl repository) {
    return new GetStoreDetailsInfo(repository);
  }
}
