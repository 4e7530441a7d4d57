package com.zalrero.retailexecution.ui.feature.storedetailsinfo.presentation;

import com.zalrero.retailexecution.ui.feature.storedetailsinfo.domain.use_case.GetStoreDetailsInfo;

import e.c.c_2;

import i.a.a;

/**
 * Builds StoreDetailsInfoViewModel around a GetStoreDetailsInfo use case.
 */
public final class StoreDetailsInfoViewModel_Factory implements c_2<StoreDetailsInfoViewModel> {
  public final a<GetStoreDetailsInfo> getStoreDetailsInfoUseCaseProvider;

  public StoreDetailsInfoViewModel_Factory(
      a<GetStoreDetailsInfo> getStoreDetailsInfoUseCaseProvider) {
    this.getStoreDetailsInfoUseCaseProvider = getStoreDetailsInfoUseCaseProvider;
  }

  @Override
  public StoreDetailsInfoViewModel get() {
    // Each call reads the provider again and constructs a new view model.
    return newInstance(getStoreDetailsInfoUseCaseProvider.get());
  }

  public static StoreDetailsInfoViewModel_Factory create(
      a<GetStoreDetailsInfo> getStoreDetailsInfoUseCaseProvider) {
    return new StoreDetailsInfoViewModel_Factory(getStoreDetailsInfoUseCaseProvider);
  }

  /**
   * Constructs directly from a use case the caller already has.
   */
  public static StoreDetailsInfoViewModel newInstance(
      GetStoreDetailsInfo getStoreDetailsInfoUseCase) {
    return new StoreDetailsInfoViewModel(getStoreDetailsInfoUseCase);
  }
}
