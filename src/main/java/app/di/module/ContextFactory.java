package app.di.module;

import android.content.Context;

public final class ContextFactory implements e.c.c_2 {

	public final ContextHolder module;

	public ContextFactory(ContextHolder module) {
		this.module = module;
	}

	@Override
	public Object get() {
		Context instance = module.context;
		d.p.a.z.d_2.a(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
