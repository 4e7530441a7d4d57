/*
 * Dagger factory that creates RealmMigrationManager instances from a LogSink supplied by an
 * injected Provider.
 */
package com.zalrero.retailexecution.model;

import app.log.api.LogSink;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmMigrationManager_Factory implements Factory<RealmMigrationManager> {
  public final Provider<LogSink> logglyLoggerProvider;

  public RealmMigrationManager_Factory(Provider<LogSink> logglyLoggerProvider) {
    this.logglyLoggerProvider = logglyLoggerProvider;
  }

  @Override
  public RealmMigrationManager get() {
    // The provider is asked on every get, so each call builds a new manager with whatever LogSink
    // the provider returns.
    return newInstance(logglyLoggerProvider.get());
  }

  public static RealmMigrationManager_Factory create(Provider<LogSink> logglyLoggerProvider) {
    return new RealmMigrationManager_Factory(logglyLoggerProvider);
  }

  public static RealmMigrationManager newInstance(LogSink logglyLogger) {
    return new RealmMigrationManager(logglyLogger);
  }
}
