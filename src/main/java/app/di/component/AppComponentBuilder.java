package app.di.component;

import app.di.module.ContextHolder;
import app.di.module.NetworkModule2;
import app.di.module.StorageModule2;
import app.di.module.SystemServiceProvider;

import dagger.internal.Preconditions;

/**
 * Collects the event-service modules and builds the AppComponentImpl from them. The context holder
 * and the network module (it carries the base URL) must be set; the other two modules default to
 * new instances.
 */
public final class AppComponentBuilder {

	private ContextHolder contextHolder;

	private SystemServiceProvider systemServiceProvider;

	private StorageModule2 storageModule;

	private NetworkModule2 networkModule;

	public AppComponentBuilder contextHolder(ContextHolder contextHolder) {
		this.contextHolder = Preconditions.checkNotNull(contextHolder);
		return this;
	}

	public AppComponentBuilder systemServiceProvider(SystemServiceProvider systemServiceProvider) {
		this.systemServiceProvider = Preconditions.checkNotNull(systemServiceProvider);
		return this;
	}

	public AppComponentBuilder storageModule(StorageModule2 storageModule) {
		this.storageModule = Preconditions.checkNotNull(storageModule);
		return this;
	}

	public AppComponentBuilder networkModule(NetworkModule2 networkModule) {
		this.networkModule = Preconditions.checkNotNull(networkModule);
		return this;
	}

	public AppComponentImpl build() {
		Preconditions.checkBuilderRequirement(contextHolder, ContextHolder.class);
		Preconditions.checkBuilderRequirement(networkModule, NetworkModule2.class);
		if (systemServiceProvider == null) {
			systemServiceProvider = new SystemServiceProvider();
		}
		if (storageModule == null) {
			storageModule = new StorageModule2();
		}
		return new AppComponentImpl(contextHolder, systemServiceProvider, storageModule, networkModule, this);
	}
}
