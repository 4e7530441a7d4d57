/*
 * Supplies StoreDetailsInfoRepositoryImpl unscoped, so each request gets a new instance, including
 * each one UseCaseModule asks for.
 */
package com.zalrero.retailexecution.util.di.module

import com.zalrero.retailexecution.ui.feature.storedetailsinfo.model.StoreDetailsInfoRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class RepositoryModule {

    @Provides
    fun provideStoreDetailsInfoRepository(): StoreDetailsInfoRepositoryImpl {
        return StoreDetailsInfoRepositoryImpl()
    }
}
