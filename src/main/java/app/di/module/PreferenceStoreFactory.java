package app.di.module;

import android.content.SharedPreferences;

import java.io.File;

import app.logs.support.FileStore;

public final class PreferenceStoreFactory implements e.c.c_2 {

	public final StorageModule2 module;

	public final i.a.a<SharedPreferences> sharedPreferencesProvider;

	public final i.a.a<File> cacheDirProvider;

	public PreferenceStoreFactory(
			StorageModule2 module, i.a.a<SharedPreferences> sharedPreferencesProvider, i.a.a<File> cacheDirProvider
	) {
		this.module = module;
		this.sharedPreferencesProvider = sharedPreferencesProvider;
		this.cacheDirProvider = cacheDirProvider;
	}

	@Override
	public Object get() {
		FileStore instance = module.providePrefsFileStore(sharedPreferencesProvider.get(), cacheDirProvider.get());
		d.p.a.z.d_2.a(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
