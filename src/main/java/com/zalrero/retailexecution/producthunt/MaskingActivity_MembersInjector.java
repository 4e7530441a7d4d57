/*
 * Dagger members injector for MaskingActivity. injectMembers asks the provider for a
 * ViewModelProvider.Factory on each call and hands it to the static injectViewModelFactory, which
 * assigns it to the activity's field.
 */
package com.zalrero.retailexecution.producthunt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaskingActivity_MembersInjector implements MembersInjector<MaskingActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MaskingActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MaskingActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MaskingActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MaskingActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must not be private in MaskingActivity. A null
   * factory is stored as given.
   */
  public static void injectViewModelFactory(MaskingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
