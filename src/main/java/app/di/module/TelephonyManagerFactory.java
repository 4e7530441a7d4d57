/*
 * Passes the provided context to NetworkModule2.provideTelephonyManager and returns the result
 * with no null check, so NetworkStateFactory may receive null.
 */
package app.di.module;

import android.content.Context;

public final class TelephonyManagerFactory implements dagger.internal.Factory {

	public final NetworkModule2 module;

	public final javax.inject.Provider<Context> contextProvider;

	public TelephonyManagerFactory(NetworkModule2 module, javax.inject.Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() {
		return module.provideTelephonyManager(contextProvider.get());
	}
}
