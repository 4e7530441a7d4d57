/*
 * Dagger members injector that sets the viewModelFactory field of ProductHuntEditActivity.
 * injectMembers pulls one factory from the provider on each call and writes it through the static
 * injectViewModelFactory, which can also be called on its own with any factory.
 */
package com.zalrero.retailexecution.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductHuntEditActivity_MembersInjector implements MembersInjector<ProductHuntEditActivity> {
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ProductHuntEditActivity_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<ProductHuntEditActivity> create(Provider<ViewModelProvider.Factory> provider) {
        return new ProductHuntEditActivity_MembersInjector(provider);
    }

    public static void injectViewModelFactory(ProductHuntEditActivity productHuntEditActivity, ViewModelProvider.Factory factory) {
        productHuntEditActivity.viewModelFactory = factory;
    }

    @Override
    public void injectMembers(ProductHuntEditActivity productHuntEditActivity) {
        // get() is called on every injection, so whether activities share one factory depends on
        // how the provider is scoped.
        injectViewModelFactory(productHuntEditActivity, this.viewModelFactoryProvider.get());
    }
}
