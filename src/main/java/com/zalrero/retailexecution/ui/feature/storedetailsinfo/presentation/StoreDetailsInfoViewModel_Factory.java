/*
 * Creates StoreDetailsInfoViewModel objects for Dagger, each built around a GetStoreDetailsInfo
 * use case. get() asks the held provider for a use case on every call and hands it to newInstance.
 * newInstance builds a view model around a use case the caller passes in.
 */
package com.zalrero.retailexecution.ui.feature.storedetailsinfo.presentation;

import com.zalrero.retailexecution.ui.feature.storedetailsinfo.domain.use_case.GetStoreDetailsInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreDetailsInfoViewModel_Factory implements Factory<StoreDetailsInfoViewModel> {
  public final Provider<GetStoreDetailsInfo> getStoreDetailsInfoUseCaseProvider;

  public StoreDetailsInfoViewModel_Factory(
      Provider<GetStoreDetailsInfo> getStoreDetailsInfoUseCaseProvider) {
    this.getStoreDetailsInfoUseCaseProvider = getStoreDetailsInfoUseCaseProvider;
  }

  @Override
  public StoreDetailsInfoViewModel get() {
    return newInstance(getStoreDetailsInfoUseCaseProvider.get());
  }

  public static StoreDetailsInfoViewModel_Factory create(
      Provider<GetStoreDetailsInfo> getStoreDetailsInfoUseCaseProvider) {
    return new StoreDetailsInfoViewModel_Factory(getStoreDetailsInfoUseCaseProvider);
  }

  public static StoreDetailsInfoViewModel newInstance(
      GetStoreDetailsInfo getStoreDetailsInfoUseCase) {
    return new StoreDetailsInfoViewModel(getStoreDetailsInfoUseCase);
  }
}
