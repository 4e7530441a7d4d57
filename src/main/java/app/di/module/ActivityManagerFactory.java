/*
 * Supplies an ActivityManager by passing the provided context to
 * SystemServiceProvider.getActivityManager, and get() throws NullPointerException with the given
 * message if that call returns null. The factory caches nothing itself; the component wraps it so
 * only one instance is kept.
 */
package app.di.module;

import android.app.ActivityManager;
import android.content.Context;

public final class ActivityManagerFactory implements dagger.internal.Factory {

	public final SystemServiceProvider module;

	public final javax.inject.Provider<Context> contextProvider;

	public ActivityManagerFactory(SystemServiceProvider module, javax.inject.Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() {
		ActivityManager instance = module.getActivityManager(contextProvider.get());
		dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
