/*
 * Obtains SharedPreferences for the provided context from StorageModule2.provideSharedPreferences,
 * and throws NullPointerException on null. The component caches the result, so
 * PreferenceStoreFactory and createSettings() receive the same preferences object.
 */
package app.di.module;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesFactory implements dagger.internal.Factory {

	public final StorageModule2 module;

	public final javax.inject.Provider<Context> contextProvider;

	public SharedPreferencesFactory(StorageModule2 module, javax.inject.Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() {
		SharedPreferences instance = module.provideSharedPreferences(contextProvider.get());
		dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
