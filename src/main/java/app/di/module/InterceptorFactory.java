/*
 * Obtains an OkHttp HttpLoggingInterceptor from NetworkModule2, passing no inputs, and rejects
 * null. OkHttpClientFactory receives it together with the cache when the client is built.
 */
package app.di.module;

public final class InterceptorFactory implements dagger.internal.Factory {

	public final NetworkModule2 module;

	public InterceptorFactory(NetworkModule2 module) {
		this.module = module;
	}

	@Override
	public Object get() {
		okhttp3.logging.HttpLoggingInterceptor instance = module.provideLoggingInterceptor();
		dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
