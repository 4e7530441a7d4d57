package app.di.module;

import m.c0;
import m.d_2;

public final class OkHttpClientFactory implements e.c.c_2 {

	public final NetworkModule2 module;

	public final i.a.a<d_2> cacheProvider;

	public final i.a.a<m.p0.a> interceptorProvider;

	public OkHttpClientFactory(
			NetworkModule2 module, i.a.a<d_2> cacheProvider, i.a.a<m.p0.a> interceptorProvider
	) {
		this.module = module;
		this.cacheProvider = cacheProvider;
		this.interceptorProvider = interceptorProvider;
	}

	@Override
	public Object get() {
		c0 instance = module.provideOkHttpClient(cacheProvider.get(), interceptorProvider.get());
		d.p.a.z.d_2.a(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
