/*
 * Asks NetworkModule2 for a GsonBuilder, passing no inputs, and refuses a null result. GsonFactory
 * consumes this builder, so the settings on it shape the Gson that Retrofit uses.
 */
package app.di.module;

import com.google.gson.GsonBuilder;

public final class GsonBuilderFactory implements dagger.internal.Factory {

	public final NetworkModule2 module;

	public GsonBuilderFactory(NetworkModule2 module) {
		this.module = module;
	}

	@Override
	public Object get() {
		GsonBuilder instance = module.provideGsonBuilder();
		dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
