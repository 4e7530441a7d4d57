/*
 * Fills the Class-to-Provider map that ViewModelFactory receives and binds that factory as the
 * app's ViewModelProvider.Factory. Each @IntoMap method adds one entry keyed by its ViewModelKey.
 * Adding a ViewModel means adding another such method, and the ViewModel must itself be
 * injectable.
 */
package com.zalrero.retailexecution.util.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrero.retailexecution.producthunt.ProductHuntViewModel
import com.zalrero.retailexecution.ui.feature.storedetailsinfo.presentation.StoreDetailsInfoViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {
    /**
     * Code asking for ViewModelProvider.Factory receives the map-backed ViewModelFactory.
     */
    @Binds
    internal abstract fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * The key must name the same class as the parameter type, or the factory returns the wrong
     * ViewModel for that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProductHuntViewModel::class)
    internal abstract fun productHuntViewModel(productHuntViewModel: ProductHuntViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StoreDetailsInfoViewModel::class)
    internal abstract fun storeDetailsViewModel(storeDetailsInfoViewModel: StoreDetailsInfoViewModel): ViewModel
}
