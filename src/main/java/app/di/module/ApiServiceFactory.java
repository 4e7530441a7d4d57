/*
 * Turns the provided Retrofit into a LogApi through NetworkModule2.provideLogApi, and throws
 * NullPointerException instead of returning null. Each get() resolves Retrofit first, which in the
 * component triggers the whole client chain on first use.
 */
package app.di.module;

import app.logs.upload.LogApi;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements dagger.internal.Factory {

	public final NetworkModule2 module;

	public final javax.inject.Provider<Retrofit> retrofitProvider;

	public ApiServiceFactory(NetworkModule2 module, javax.inject.Provider<Retrofit> retrofitProvider) {
		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public Object get() {
		LogApi instance = module.provideLogApi(retrofitProvider.get());
		dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
