package app.di.module;

/**
 * Needs only the module. Its result is passed into OkHttpClientFactory.
 */
public final class InterceptorFactory implements e.c.c_2 {

	public final NetworkModule2 module;

	public InterceptorFactory(NetworkModule2 module) {
		this.module = module;
	}

	@Override
	public Object get() {
		m.p0.a instance = module.provideLoggingInterceptor();
		d.p.a.z.d_2.a(instance, "Cannot return null from a non-@Nullable @Provides method");
		return instance;
	}
}
