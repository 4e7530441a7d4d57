package app.di.module;

import android.content.Context;

public final class NetworkInfoFactory implements e.c.c_2 {

	public final NetworkModule2 module;

	public final i.a.a<Context> contextProvider;

	public NetworkInfoFactory(NetworkModule2 module, i.a.a<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() {
		return module.provideActiveNetworkInfo(contextProvider.get());
	}
}
