package app.di.module;

import com.google.gson.Gson;

import m.c0;

import p.d0;

public final class RetrofitFactory implements e.c.c_2 {

	public final NetworkModule2 module;

	public final i.a.a<Gson> gsonProvider;

	public final i.a.a<c0> okHttpClientProvider;

	public RetrofitFactory(
			NetworkModule2 module, i.a.a<Gson> gsonProvider, i.a.a<c0> okHttpClientProvider
	) {
		this.module = module;
		this.gsonProvider = gsonProvider;
		this.okHttpClientProvider = okHttpClientProvider;
	}

	@Override
	public Object get() {
		d0 instance = module.provideRetrofit(gsonProvider.get(), okHttpClientProvider.get());
		d.p.a.z.d_2.a(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
