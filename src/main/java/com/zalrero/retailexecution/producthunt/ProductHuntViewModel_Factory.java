/*
 * Dagger factory for ProductHuntViewModel, which takes no dependencies. create returns the one
 * shared INSTANCE, while get and newInstance build a new view model on every call.
 */
package com.zalrero.retailexecution.producthunt;

import dagger.internal.Factory;

public final class ProductHuntViewModel_Factory implements Factory<ProductHuntViewModel> {
  public static final ProductHuntViewModel_Factory INSTANCE = new ProductHuntViewModel_Factory();

  @Override
  public ProductHuntViewModel get() {
    return newInstance();
  }

  public static ProductHuntViewModel_Factory create() {
    return INSTANCE;
  }

  public static ProductHuntViewModel newInstance() {
    return new ProductHuntViewModel();
  }
}
