/*
 * Copies a LogSink from the provider into a ServiceReports instance's logger field, which
 * uploadUserResponse later writes to.
 */
package com.zalrero.retailexecution.service;

import app.log.api.LogSink;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceReports_MembersInjector implements MembersInjector<ServiceReports> {

	// Get Logger utility instance
	public final Provider<LogSink> loggerProvider;

  public ServiceReports_MembersInjector(Provider<LogSink> loggerProvider) {  this.loggerProvider = loggerProvider; }

  public static MembersInjector<ServiceReports> create(Provider<LogSink> loggerProvider) {    return new ServiceReports_MembersInjector(loggerProvider);   }

	@Override
  public void injectMembers(ServiceReports instance) {
	// Each call asks the provider again, so whether instances share one LogSink depends on how
	// that provider is scoped.
	injectLogger(instance, loggerProvider.get());
  }

  public static void injectLogger(ServiceReports instance, LogSink logger) {    instance.logger = logger;   }
}
