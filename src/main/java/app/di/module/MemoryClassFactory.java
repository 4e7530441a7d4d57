/*
 * Combines an ActivityManager and a MemoryInfo object into a MemoryInfoHolder through
 * SystemServiceProvider.getMemoryState, and throws NullPointerException on null. Each input comes
 * from its own provider, and the component caches both.
 */
package app.di.module;

import android.app.ActivityManager;

import app.logs.support.MemoryInfoHolder;

public final class MemoryClassFactory implements dagger.internal.Factory {

	public final SystemServiceProvider module;

	public final javax.inject.Provider<ActivityManager> activityManagerProvider;

	public final javax.inject.Provider<ActivityManager.MemoryInfo> memoryInfoProvider;

	public MemoryClassFactory(
			SystemServiceProvider module, javax.inject.Provider<ActivityManager> activityManagerProvider, javax.inject.Provider<ActivityManager.MemoryInfo> memoryInfoProvider
	) {
		this.module = module;
		this.activityManagerProvider = activityManagerProvider;
		this.memoryInfoProvider = memoryInfoProvider;
	}

	@Override
	public Object get() {
		// The arguments resolve left to right: the ActivityManager, which first needs the context,
		// is fetched before the MemoryInfo.
		MemoryInfoHolder instance = module.getMemoryState(activityManagerProvider.get(), memoryInfoProvider.get());
		dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
