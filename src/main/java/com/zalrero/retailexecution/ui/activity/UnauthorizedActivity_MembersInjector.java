/*
 * Dagger members injector that sets the logglyLogger field of UnauthorizedActivity to a LogSink.
 * injectMembers takes one sink from the provider on each call and assigns it through the static
 * injectLogglyLogger.
 */
package com.zalrero.retailexecution.ui.activity;

import app.log.api.LogSink;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnauthorizedActivity_MembersInjector implements MembersInjector<UnauthorizedActivity> {
  public final Provider<LogSink> logglyLoggerProvider;

  public UnauthorizedActivity_MembersInjector(Provider<LogSink> logglyLoggerProvider) {
    this.logglyLoggerProvider = logglyLoggerProvider;
  }

  public static MembersInjector<UnauthorizedActivity> create(
      Provider<LogSink> logglyLoggerProvider) {
    return new UnauthorizedActivity_MembersInjector(logglyLoggerProvider);
  }

  @Override
  public void injectMembers(UnauthorizedActivity instance) {
    // The provider is asked on every injection, so each activity instance gets whatever sink the
    // provider returns at that moment.
    injectLogglyLogger(instance, logglyLoggerProvider.get());
  }

  public static void injectLogglyLogger(UnauthorizedActivity instance, LogSink logglyLogger) {
    instance.logglyLogger = logglyLogger;
  }
}
