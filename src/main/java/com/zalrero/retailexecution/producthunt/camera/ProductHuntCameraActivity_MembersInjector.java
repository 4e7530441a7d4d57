/*
 * Dagger members injector for ProductHuntCameraActivity. Each injectMembers call takes a
 * ViewModelProvider.Factory from the provider and passes it to the static injectViewModelFactory,
 * which writes it into the activity.
 */
package com.zalrero.retailexecution.producthunt.camera;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductHuntCameraActivity_MembersInjector implements MembersInjector<ProductHuntCameraActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProductHuntCameraActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProductHuntCameraActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProductHuntCameraActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProductHuntCameraActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must be visible within this package. Whatever
   * value is passed, null included, is stored.
   */
  public static void injectViewModelFactory(ProductHuntCameraActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
