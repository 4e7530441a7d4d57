/*
 * Builds the Gson converter by handing the provided GsonBuilder to NetworkModule2.provideGson, and
 * throws NullPointerException on null. In the component the result is both returned by gson() and
 * passed to RetrofitFactory, so one instance serves both paths.
 */
package app.di.module;

import com.google.gson.Gson;

import com.google.gson.GsonBuilder;

public final class GsonFactory implements dagger.internal.Factory {

	public final NetworkModule2 module;

	public final javax.inject.Provider<GsonBuilder> gsonBuilderProvider;

	public GsonFactory(NetworkModule2 module, javax.inject.Provider<GsonBuilder> gsonBuilderProvider) {
		this.module = module;
		this.gsonBuilderProvider = gsonBuilderProvider;
	}

	@Override
	public Object get() {
		Gson instance = module.provideGson(gsonBuilderProvider.get());
		dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
