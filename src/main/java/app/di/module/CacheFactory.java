/*
 * Supplies the OkHttp Cache that NetworkModule2.provideHttpCache builds from the provided context,
 * and rejects null with NullPointerException. The component feeds this cache into
 * OkHttpClientFactory, so a single cache backs the client.
 */
package app.di.module;

import android.content.Context;

import okhttp3.Cache;

public final class CacheFactory implements dagger.internal.Factory {

	public final NetworkModule2 module;

	public final javax.inject.Provider<Context> contextProvider;

	public CacheFactory(NetworkModule2 module, javax.inject.Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() {
		Cache instance = module.provideHttpCache(contextProvider.get());
		dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
