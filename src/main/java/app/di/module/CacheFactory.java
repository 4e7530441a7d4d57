package app.di.module;

import android.content.Context;

import m.d_2;

public final class CacheFactory implements e.c.c_2 {

	public final NetworkModule2 module;

	public final i.a.a<Context> contextProvider;

	public CacheFactory(NetworkModule2 module, i.a.a<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() {
		d_2 instance = module.provideHttpCache(contextProvider.get());
		d.p.a.z.d_2.a(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
