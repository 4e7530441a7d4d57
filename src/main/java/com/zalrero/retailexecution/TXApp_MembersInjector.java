/*
 * Sets the four logging-related fields of a TXApp instance through Dagger's MembersInjector
 * contract. The providers are fixed at construction or through create. Each injectMembers call
 * asks every provider for one value and assigns them in this order: traxer, logglyHandler,
 * eventSinkHandler, then logglyLogger. The static inject methods each assign a single field and
 * can be used without an injector instance.
 */
package com.zalrero.retailexecution;

import com.zalrero.retailexecution.logging.EventSinkHandler;
import com.zalrero.retailexecution.logging.LogglyHandler;

import app.tracker.LogTracker;

import app.log.api.LogSink;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TXApp_MembersInjector implements MembersInjector<TXApp> {
  public final Provider<LogTracker> traxerProvider;

  public final Provider<LogglyHandler> logglyHandlerProvider;

  public final Provider<EventSinkHandler> eventSinkHandlerProvider;

  public final Provider<LogSink> logglyLoggerProvider;

  public TXApp_MembersInjector(
      Provider<LogTracker> traxerProvider,
      Provider<LogglyHandler> logglyHandlerProvider,
      Provider<EventSinkHandler> eventSinkHandlerProvider,
      Provider<LogSink> logglyLoggerProvider) {  
    this.traxerProvider = traxerProvider;
    this.logglyHandlerProvider = logglyHandlerProvider;
    this.eventSinkHandlerProvider = eventSinkHandlerProvider;
    this.logglyLoggerProvider = logglyLoggerProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns it as the MembersInjector
   * interface type.
   */
  public static MembersInjector<TXApp> create(
      Provider<LogTracker> traxerProvider,
      Provider<LogglyHandler> logglyHandlerProvider,
      Provider<EventSinkHandler> eventSinkHandlerProvider,
      Provider<LogSink> logglyLoggerProvider) {  
      return new TXApp_MembersInjector(traxerProvider, logglyHandlerProvider, eventSinkHandlerProvider, logglyLoggerProvider);
  }

  /**
   * Fills an instance that already exists rather than creating one, so these fields stay null
   * until this runs. Each call takes fresh values from the providers, and whether those are shared
   * objects depends on each provider's scope.
   */
  @Override
  public void injectMembers(TXApp instance) {  
    injectTraxer(instance, traxerProvider.get());
    injectLogglyHandler(instance, logglyHandlerProvider.get());
    injectEventSinkHandler(instance, eventSinkHandlerProvider.get());
    injectLogglyLogger(instance, logglyLoggerProvider.get());
  }

  public static void injectTraxer(TXApp instance, LogTracker traxer) {
    instance.traxer = traxer;
  }

  public static void injectLogglyHandler(TXApp instance, LogglyHandler logglyHandler) {
    instance.logglyHandler = logglyHandler;
  }

  public static void injectEventSinkHandler(TXApp instance, EventSinkHandler eventSinkHandler) {
    instance.eventSinkHandler = eventSinkHandler;
  }

  public static void injectLogglyLogger(TXApp instance, LogSink logglyLogger) {
    instance.logglyLogger = logglyLogger;
  }
}
