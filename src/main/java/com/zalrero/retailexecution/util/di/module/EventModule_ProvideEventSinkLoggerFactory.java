/*
 * Supplies the LogSink produced by the module's provideEventSinkLogger. It needs no other
 * dependency, and get() simply forwards to the static checked method.
 */
package com.zalrero.retailexecution.util.di.module;

import app.log.api.LogSink;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class EventModule_ProvideEventSinkLoggerFactory implements Factory<LogSink> {
  public final EventModule module;

  public EventModule_ProvideEventSinkLoggerFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public LogSink get() {
    return provideEventSinkLogger(module);
  }

  public static EventModule_ProvideEventSinkLoggerFactory create(EventModule module) {
    return new EventModule_ProvideEventSinkLoggerFactory(module);
  }

  /**
   * Throws a NullPointerException with the fixed message when the module returns null, so every
   * LogSink handed out through this method is non-null.
   */
  public static LogSink provideEventSinkLogger(EventModule instance) {
    LogSink logger = instance.provideEventSinkLogger();
    Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
    return logger;
  }
}
