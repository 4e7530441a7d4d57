/*
 * Supplies the File that StorageModule2.provideFilesDir returns for the provided context, and a
 * null result makes get() throw NullPointerException. The component passes this File to
 * PreferenceStoreFactory as the directory argument.
 */
package app.di.module;

import android.content.Context;

import java.io.File;

public final class CacheDirFactory implements dagger.internal.Factory {

	public final StorageModule2 module;

	public final javax.inject.Provider<Context> contextProvider;

	public CacheDirFactory(StorageModule2 module, javax.inject.Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() {
		File instance = module.provideFilesDir(contextProvider.get());
		dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
