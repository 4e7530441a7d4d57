package app.di.module;

import com.google.gson.Gson;

import d.i.f.e_2;

public final class GsonFactory implements e.c.c_2 {

	public final NetworkModule2 module;

	public final i.a.a<e_2> gsonBuilderProvider;

	/**
	 * Captures the builder provider as given. The component must assign gsonBuilder before
	 * building this factory, or null is captured.
	 */
	public GsonFactory(NetworkModule2 module, i.a.a<e_2> gsonBuilderProvider) {
		this.module = module;
		this.gsonBuilderProvider = gsonBuilderProvider;
	}

	@Override
	public Object get() {
		Gson instance = module.provideGson(gsonBuilderProvider.get());
		d.p.a.z.d_2.a(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
