/*
 * Injects a ViewModelProvider.Factory into StoreDetailsInfoFragment. injectMembers takes one
 * factory from the provider and assigns it directly to the fragment's viewModelFactory field
 * through injectViewModelFactory. That field must be reachable from this package, and injection
 * must happen before the fragment reads viewModelFactory, which is null until then.
 */
package com.zalrero.retailexecution.ui.feature.storedetailsinfo.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreDetailsInfoFragment_MembersInjector implements MembersInjector<StoreDetailsInfoFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StoreDetailsInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoreDetailsInfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StoreDetailsInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoreDetailsInfoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StoreDetailsInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
