package app.di.module;

import app.logs.upload.LogApi;

import p.d0;

public final class ApiServiceFactory implements e.c.c_2 {

	public final NetworkModule2 module;

	public final i.a.a<d0> retrofitProvider;

	public ApiServiceFactory(NetworkModule2 module, i.a.a<d0> retrofitProvider) {
		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public Object get() {
		LogApi instance = module.provideLogApi(retrofitProvider.get());
		d.p.a.z.d_2.a(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
