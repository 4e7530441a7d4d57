package com.zalrero.retailexecution.service;

import e.b_2;

import i.a.a;

/**
 * Sets ServiceReports.logger from the supplied provider.
 */
public final class ServiceReports_MembersInjector implements b_2<ServiceReports> {

	// Get Logger utility instance
	public final a<d.s.c.b.c.a> loggerProvider;

  public ServiceReports_MembersInjector(a<d.s.c.b.c.a> loggerProvider) {  this.loggerProvider = loggerProvider; }

  public static b_2<ServiceReports> create(a<d.s.c.b.c.a> loggerProvider) {    return new ServiceReports_MembersInjector(loggerProvider);   }

	@Override
  public void injectMembers(ServiceReports instance) {
	// The provider is queried again on each injectMembers call.
	injectLogger(instance, loggerProvider.get());
  }

  public static void injectLogger(ServiceReports instance, d.s.c.b.c.a logger) {    instance.logger = logger;   }
}
