/*
 * Derives a NetworkState from the current NetworkInfo and the TelephonyManager through
 * NetworkModule2.provideDeviceNetworkState, and throws NullPointerException if the module returns
 * null.
 */
package app.di.module;

import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.logs.support.NetworkState;

public final class NetworkStateFactory implements dagger.internal.Factory {

	public final NetworkModule2 module;

	public final javax.inject.Provider<NetworkInfo> networkInfoProvider;

	public final javax.inject.Provider<TelephonyManager> telephonyManagerProvider;

	public NetworkStateFactory(
			NetworkModule2 module, javax.inject.Provider<NetworkInfo> networkInfoProvider, javax.inject.Provider<TelephonyManager> telephonyManagerProvider
	) {
		this.module = module;
		this.networkInfoProvider = networkInfoProvider;
		this.telephonyManagerProvider = telephonyManagerProvider;
	}

	@Override
	public Object get() {
		// Both inputs come from factories that skip the null check, so either argument may be null
		// here; only the resulting state is checked. The network info is fetched before the
		// telephony manager.
		NetworkState instance = module.provideDeviceNetworkState(networkInfoProvider.get(), telephonyManagerProvider.get());
		dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
