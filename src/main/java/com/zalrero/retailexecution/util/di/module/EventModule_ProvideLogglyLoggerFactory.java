/*
 * Supplies the LogSink returned by the module's provideLogglyLogger. This is a separate module
 * method from the one behind the other LogSink factory here, though both values have the same
 * type. get() forwards to the static checked method.
 */
package com.zalrero.retailexecution.util.di.module;

import app.log.api.LogSink;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class EventModule_ProvideLogglyLoggerFactory implements Factory<LogSink> {
  public final EventModule module;

  public EventModule_ProvideLogglyLoggerFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public LogSink get() {
    return provideLogglyLogger(module);
  }

  public static EventModule_ProvideLogglyLoggerFactory create(EventModule module) {
    return new EventModule_ProvideLogglyLoggerFactory(module);
  }

  /**
   * A null from the module ends in a NullPointerException that carries the fixed message.
   */
  public static LogSink provideLogglyLogger(EventModule instance) {
    LogSink logger = instance.provideLogglyLogger();
    Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
    return logger;
  }
}
