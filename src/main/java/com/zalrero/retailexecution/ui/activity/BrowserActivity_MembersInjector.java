/*
 * Injects the LogSink into BrowserActivity for Dagger. injectMembers takes one instance from the
 * provider and assigns it to the activity's public logglyLogger field through injectLogglyLogger.
 * create is the factory that wraps the provider.
 */
package com.zalrero.retailexecution.ui.activity;

import app.log.api.LogSink;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  public final Provider<LogSink> logglyLoggerProvider;

  public BrowserActivity_MembersInjector(Provider<LogSink> logglyLoggerProvider) {
    this.logglyLoggerProvider = logglyLoggerProvider;
  }

  public static MembersInjector<BrowserActivity> create(Provider<LogSink> logglyLoggerProvider) {
    return new BrowserActivity_MembersInjector(logglyLoggerProvider);
  }

  @Override
  public void injectMembers(BrowserActivity instance) {
    injectLogglyLogger(instance, logglyLoggerProvider.get());
  }

  public static void injectLogglyLogger(BrowserActivity instance, LogSink logglyLogger) {
    instance.logglyLogger = logglyLogger;
  }
}
