/*
 * Builds a FileStore from SharedPreferences and a directory File through
 * StorageModule2.provideFileStore, and throws NullPointerException on a null result.
 */
package app.di.module;

import android.content.SharedPreferences;

import java.io.File;

import app.logs.support.FileStore;

public final class PreferenceStoreFactory implements dagger.internal.Factory {

	public final StorageModule2 module;

	public final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

	public final javax.inject.Provider<File> cacheDirProvider;

	public PreferenceStoreFactory(
			StorageModule2 module, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider, javax.inject.Provider<File> cacheDirProvider
	) {
		this.module = module;
		this.sharedPreferencesProvider = sharedPreferencesProvider;
		this.cacheDirProvider = cacheDirProvider;
	}

	@Override
	public Object get() {
		// The preferences are fetched before the directory, and both come from the component's
		// single context. The component's createSettings() passes the resulting store, together
		// with those same preferences, into each LogFileManager.
		FileStore instance = module.provideFileStore(sharedPreferencesProvider.get(), cacheDirProvider.get());
		dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
