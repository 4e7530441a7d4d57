/*
 * Builds StoreDetailsInfoRepositoryImpl objects that need no dependencies. One stateless shared
 * INSTANCE serves as the factory, and every get() still constructs a fresh repository.
 */
package com.zalrero.retailexecution.ui.feature.storedetailsinfo.model;

import dagger.internal.Factory;

public final class StoreDetailsInfoRepositoryImpl_Factory implements Factory<StoreDetailsInfoRepositoryImpl> {
  public static final StoreDetailsInfoRepositoryImpl_Factory INSTANCE = new StoreDetailsInfoRepositoryImpl_Factory();

  @Override
  public StoreDetailsInfoRepositoryImpl get() {
    return newInstance();
  }

  public static StoreDetailsInfoRepositoryImpl_Factory create() {
    return INSTANCE;
  }

  public static StoreDetailsInfoRepositoryImpl newInstance() {
    return new StoreDetailsInfoRepositoryImpl();
  }
}
