/*
 * Injects a ViewModelProvider.Factory into StoreDetailsInfoActivity. injectMembers takes one
 * factory from the provider and writes it straight into the activity's viewModelFactory field
 * through the static injectViewModelFactory. That field must therefore be visible to this package,
 * and injection has to run before the activity reads viewModelFactory, which is otherwise null.
 */
package com.zalrero.retailexecution.ui.feature.storedetailsinfo.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreDetailsInfoActivity_MembersInjector implements MembersInjector<StoreDetailsInfoActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StoreDetailsInfoActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoreDetailsInfoActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StoreDetailsInfoActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoreDetailsInfoActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StoreDetailsInfoActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
