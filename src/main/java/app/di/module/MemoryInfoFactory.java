/*
 * Creates an ActivityManager.MemoryInfo through SystemServiceProvider.createMemoryInfo, passing no
 * inputs, and rejects null. MemoryClassFactory pairs it with the ActivityManager to build the
 * memory holder.
 */
package app.di.module;

import android.app.ActivityManager;

public final class MemoryInfoFactory implements dagger.internal.Factory {

	public final SystemServiceProvider module;

	public MemoryInfoFactory(SystemServiceProvider module) {
		this.module = module;
	}

	@Override
	public Object get() {
		ActivityManager.MemoryInfo instance = module.createMemoryInfo();
		dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
