package app.di.module;

import android.app.ActivityManager;
import android.content.Context;

public final class ActivityManagerFactory implements e.c.c_2 {

	public final SystemServiceProvider module;

	public final i.a.a<Context> contextProvider;

	public ActivityManagerFactory(SystemServiceProvider module, i.a.a<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() {
		ActivityManager instance = module.getActivityManager(contextProvider.get());
		d.p.a.z.d_2.a(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
