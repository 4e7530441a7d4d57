package app.di.component;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;

import d.i.f.e_2;

import app.di.module.ActivityManagerFactory;
import app.di.module.ApiServiceFactory;
import app.di.module.CacheDirFactory;
import app.di.module.CacheFactory;
import app.di.module.ContextFactory;
import app.di.module.ContextHolder;
import app.di.module.GsonBuilderFactory;
import app.di.module.GsonFactory;
import app.di.module.InterceptorFactory;
import app.di.module.MemoryClassFactory;
import app.di.module.MemoryInfoFactory;
import app.di.module.NetworkInfoFactory;
import app.di.module.NetworkModule2;
import app.di.module.NetworkStateFactory;
import app.di.module.OkHttpClientFactory;
import app.di.module.PreferenceStoreFactory;
import app.di.module.RetrofitFactory;
import app.di.module.StorageModule2;
import app.di.module.SharedPreferencesFactory;
import app.di.module.SystemServiceProvider;
import app.di.module.TelephonyManagerFactory;

import app.log.config.LogFileManager;

import app.logs.support.FileStore;
import app.logs.support.MemoryInfoHolder;
import app.logs.support.NetworkState;

import app.logs.upload.LogApi;

import java.io.File;

import m.c0;
import m.d_2;

import p.d0;

/**
 * Owns one provider per dependency. Factories take the provider fields, and call get() on them
 * only when their own get() runs.
 */
public final class AppComponentImpl implements Injectable {

	public i.a.a<Context> context;

	public i.a.a<e_2> gsonBuilder;

	public i.a.a<Gson> gson;

	public i.a.a<d_2> cache;

	public i.a.a<m.p0.a> interceptor;

	public i.a.a<c0> okHttpClient;

	public i.a.a<d0> retrofit;

	public i.a.a<LogApi> apiService;

	public i.a.a<SharedPreferences> preferences;

	public i.a.a<File> cacheDir;

	public i.a.a<FileStore> preferenceStore;

	public i.a.a<NetworkInfo> networkInfo;

	public i.a.a<TelephonyManager> telephonyManager;

	public i.a.a<NetworkState> networkState;

	public i.a.a<ActivityManager> activityManager;

	public i.a.a<ActivityManager.MemoryInfo> memoryInfo;

	public i.a.a<MemoryInfoHolder> memoryClass;

	/**
	 * The factories return Object from get(). Each typed field relies on its factory producing the
	 * declared type.
	 */
	@SuppressWarnings("unchecked")
	public AppComponentImpl(
		ContextHolder contextHolder,
		SystemServiceProvider systemServiceProvider,
		StorageModule2 storageModule,
		NetworkModule2 networkModule,
		AppComponentBuilder builder
	) {

		// Order matters. Each factory copies the field values it is given at construction. A field
		// assigned after its dependent is still null at that point, and the dependent keeps that
		// null.
		this.context = e.c.b_2.a(
			new ContextFactory(contextHolder)
		);
		this.gsonBuilder = e.c.b_2.a(
			new GsonBuilderFactory(networkModule)
		);
		this.gson = e.c.b_2.a(
			new GsonFactory(networkModule, gsonBuilder)
		);
		this.cache = e.c.b_2.a(
			new CacheFactory(networkModule, context)
		);
		this.interceptor = e.c.b_2.a(
			new InterceptorFactory(networkModule)
		);
		// This needs cache and interceptor assigned above. Retrofit then needs gson and this
		// client, and the API service needs retrofit.
		this.okHttpClient = e.c.b_2.a(
			new OkHttpClientFactory(networkModule, cache, interceptor)
		);
		this.retrofit = e.c.b_2.a(
			new RetrofitFactory(networkModule, gson, okHttpClient)
		);
		this.apiService = e.c.b_2.a(
			new ApiServiceFactory(networkModule, retrofit)
		);
		this.preferences = e.c.b_2.a(
			new SharedPreferencesFactory(storageModule, context)
		);
		this.cacheDir = e.c.b_2.a(
			new CacheDirFactory(storageModule, context)
		);
		// This needs preferences and cacheDir to be assigned first.
		this.preferenceStore = e.c.b_2.a(
			new PreferenceStoreFactory(storageModule, preferences, cacheDir)
		);
		this.networkInfo = e.c.b_2.a(
			new NetworkInfoFactory(networkModule, context)
		);
		this.telephonyManager = e.c.b_2.a(
			new TelephonyManagerFactory(networkModule, context)
		);
		// This needs networkInfo and telephonyManager to be assigned first.
		this.networkState = e.c.b_2.a(
			new NetworkStateFactory(networkModule, networkInfo, telephonyManager)
		);
		this.activityManager = e.c.b_2.a(
			new ActivityManagerFactory(systemServiceProvider, context)
		);
		this.memoryInfo = e.c.b_2.a(
			new MemoryInfoFactory(systemServiceProvider)
		);
		// This needs activityManager and memoryInfo to be assigned first.
		this.memoryClass = e.c.b_2.a(
			new MemoryClassFactory(systemServiceProvider, activityManager, memoryInfo)
		);
	}

	@Override
	public Context context() {
		return this.context.get();
	}

	@Override
	public Gson gson() {
		return this.gson.get();
	}

	@Override
	public LogFileManager createSettings() {
		// Each call makes a new LogFileManager. Its preferences and store come from the shared
		// providers.
		return new LogFileManager(this.preferences.get(), this.preferenceStore.get());
	}
}
