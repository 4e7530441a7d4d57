package com.zalrero.retailexecution.ui.feature.storedetailsinfo.presentation;

import c.t.h0;

import e.b_2;

import i.a.a;

/**
 * Sets viewModelFactory on an already-constructed fragment.
 */
public final class StoreDetailsInfoFragment_MembersInjector implements b_2<StoreDetailsInfoFragment> {
  public final a<h0.b_2> viewModelFactoryProvider;

  public StoreDetailsInfoFragment_MembersInjector(
      a<h0.b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static b_2<StoreDetailsInfoFragment> create(
      a<h0.b_2> viewModelFactoryProvider) {
    return new StoreDetailsInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoreDetailsInfoFragment instance) {
    // The provider is read once per injectMembers call, so re-injecting may replace the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must stay non-private in this package.
   */
  public static void injectViewModelFactory(StoreDetailsInfoFragment instance,
      h0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
