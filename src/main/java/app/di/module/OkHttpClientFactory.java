/*
 * Builds the OkHttpClient from the provided Cache and logging interceptor through
 * NetworkModule2.provideOkHttpClient, and rejects null with NullPointerException.
 */
package app.di.module;

import okhttp3.OkHttpClient;
import okhttp3.Cache;

public final class OkHttpClientFactory implements dagger.internal.Factory {

	public final NetworkModule2 module;

	public final javax.inject.Provider<Cache> cacheProvider;

	public final javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> interceptorProvider;

	public OkHttpClientFactory(
			NetworkModule2 module, javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> interceptorProvider
	) {
		this.module = module;
		this.cacheProvider = cacheProvider;
		this.interceptorProvider = interceptorProvider;
	}

	@Override
	public Object get() {
		// The cache is resolved before the interceptor, and on first use that pulls the context
		// through CacheFactory. In the component the client is cached, so RetrofitFactory always
		// receives the same client.
		OkHttpClient instance = module.provideOkHttpClient(cacheProvider.get(), interceptorProvider.get());
		dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
