/*
 * Builds Retrofit from the provided Gson and OkHttpClient through NetworkModule2.provideRetrofit,
 * and rejects null.
 */
package app.di.module;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements dagger.internal.Factory {

	public final NetworkModule2 module;

	public final javax.inject.Provider<Gson> gsonProvider;

	public final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

	public RetrofitFactory(
			NetworkModule2 module, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<OkHttpClient> okHttpClientProvider
	) {
		this.module = module;
		this.gsonProvider = gsonProvider;
		this.okHttpClientProvider = okHttpClientProvider;
	}

	@Override
	public Object get() {
		// Gson is resolved first, which pulls the GsonBuilder, and then the client, which pulls
		// the cache and the interceptor. An exception from any of these propagates out of this
		// get() call.
		Retrofit instance = module.provideRetrofit(gsonProvider.get(), okHttpClientProvider.get());
		dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
