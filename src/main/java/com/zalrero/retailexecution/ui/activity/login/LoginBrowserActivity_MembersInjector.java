/*
 * Dagger members injector for LoginBrowserActivity. create wraps a LogSink provider, and
 * injectMembers takes a LogSink from that provider on each call and assigns it to the activity's
 * logglyLogger field through the static injectLogglyLogger helper.
 */
package com.zalrero.retailexecution.ui.activity.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.log.api.LogSink;

public final class LoginBrowserActivity_MembersInjector implements MembersInjector<LoginBrowserActivity> {
    public final Provider<LogSink> logglyLoggerProvider;

    public LoginBrowserActivity_MembersInjector(Provider<LogSink> logglyLoggerProvider) {
        this.logglyLoggerProvider = logglyLoggerProvider;
    }

    public static MembersInjector<LoginBrowserActivity> create(Provider<LogSink> logglyLoggerProvider) {
        return new LoginBrowserActivity_MembersInjector(logglyLoggerProvider);
    }

    @Override
    public void injectMembers(LoginBrowserActivity instance) {
        // The provider is asked again on each injection, not once at construction.
        injectLogglyLogger(instance, logglyLoggerProvider.get());
    }

    public static void injectLogglyLogger(LoginBrowserActivity instance, LogSink logglyLogger) {
        instance.logglyLogger = logglyLogger;
    }
}
