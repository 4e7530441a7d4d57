package app.di.module;

import d.i.f.e_2;

/**
 * Needs only the module. Its result feeds GsonFactory.
 */
public final class GsonBuilderFactory implements e.c.c_2 {

	public final NetworkModule2 module;

	public GsonBuilderFactory(NetworkModule2 module) {
		this.module = module;
	}

	@Override
	public Object get() {
		e_2 instance = module.provideGsonBuilder();
		d.p.a.z.d_2.a(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
