package app.di.module;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesFactory implements e.c.c_2 {

	public final StorageModule2 module;

	public final i.a.a<Context> contextProvider;

	public SharedPreferencesFactory(StorageModule2 module, i.a.a<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() {
		SharedPreferences instance = module.provideSharedPreferences(contextProvider.get());
		d.p.a.z.d_2.a(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
