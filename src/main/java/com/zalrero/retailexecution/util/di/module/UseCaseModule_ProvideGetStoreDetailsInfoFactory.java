/*
 * Builds the GetStoreDetailsInfo use case from a UseCaseModule and a
 * StoreDetailsInfoRepositoryImpl. The repository is read from repositoryProvider on each get() and
 * handed to the module. The repository factory in this package yields exactly that type, which
 * gives a repository-then-use-case chain.
 */
package com.zalrero.retailexecution.util.di.module;

import com.zalrero.retailexecution.ui.feature.storedetailsinfo.domain.use_case.GetStoreDetailsInfo;
import com.zalrero.retailexecution.ui.feature.storedetailsinfo.model.StoreDetailsInfoRepositoryImpl;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetStoreDetailsInfoFactory implements Factory<GetStoreDetailsInfo> {
  public final UseCaseModule module;

  /**
   * Called only inside get(), so building this factory creates no repository until a use case is
   * requested.
   */
  public final Provider<StoreDetailsInfoRepositoryImpl> repositoryProvider;

  public UseCaseModule_ProvideGetStoreDetailsInfoFactory(UseCaseModule module,
      Provider<StoreDetailsInfoRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStoreDetailsInfo get() {
    return provideGetStoreDetailsInfo(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetStoreDetailsInfoFactory create(UseCaseModule module,
      Provider<StoreDetailsInfoRepositoryImpl> repositoryProvider) {
    return new UseCaseModule_ProvideGetStoreDetailsInfoFactory(module, repositoryProvider);
  }

  /**
   * A null use case throws a NullPointerException here.
   */
  public static GetStoreDetailsInfo provideGetStoreDetailsInfo(UseCaseModule instance,
      StoreDetailsInfoRepositoryImpl repository) {
    GetStoreDetailsInfo useCase = instance.provideGetStoreDetailsInfo(repository);
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
