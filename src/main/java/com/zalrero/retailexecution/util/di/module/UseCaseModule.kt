/*
 * Builds GetStoreDetailsInfo around the repository from RepositoryModule. Neither binding is
 * scoped, so each injection creates a new use case wrapping a new repository.
 */
package com.zalrero.retailexecution.util.di.module

import com.zalrero.retailexecution.ui.feature.storedetailsinfo.domain.use_case.GetStoreDetailsInfo
import com.zalrero.retailexecution.ui.feature.storedetailsinfo.model.StoreDetailsInfoRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class UseCaseModule {

    @Provides
    fun provideGetStoreDetailsInfo(repository: StoreDetailsInfoRepositoryImpl): GetStoreDetailsInfo {
        return GetStoreDetailsInfo(repository)
    }
}
