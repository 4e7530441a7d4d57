package app.di.module;

import android.app.ActivityManager;

import app.logs.support.MemoryInfoHolder;

public final class MemoryClassFactory implements e.c.c_2 {

	public final SystemServiceProvider module;

	public final i.a.a<ActivityManager> activityManagerProvider;

	public final i.a.a<ActivityManager.MemoryInfo> memoryInfoProvider;

	public MemoryClassFactory(
			SystemServiceProvider module, i.a.a<ActivityManager> activityManagerProvider, i.a.a<ActivityManager.MemoryInfo> memoryInfoProvider
	) {
		this.module = module;
		this.activityManagerProvider = activityManagerProvider;
		this.memoryInfoProvider = memoryInfoProvider;
	}

	@Override
	public Object get() {
		MemoryInfoHolder instance = module.getMemoryState(activityManagerProvider.get(), memoryInfoProvider.get());
		d.p.a.z.d_2.a(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
