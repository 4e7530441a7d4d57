package app.di.module;

import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.logs.support.NetworkState;

public final class NetworkStateFactory implements e.c.c_2 {

	public final NetworkModule2 module;

	public final i.a.a<NetworkInfo> networkInfoProvider;

	public final i.a.a<TelephonyManager> telephonyManagerProvider;

	public NetworkStateFactory(
			NetworkModule2 module, i.a.a<NetworkInfo> networkInfoProvider, i.a.a<TelephonyManager> telephonyManagerProvider
	) {
		this.module = module;
		this.networkInfoProvider = networkInfoProvider;
		this.telephonyManagerProvider = telephonyManagerProvider;
	}

	@Override
	public Object get() {
		NetworkState instance = module.provideDeviceNetworkState(networkInfoProvider.get(), telephonyManagerProvider.get());
		d.p.a.z.d_2.a(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
