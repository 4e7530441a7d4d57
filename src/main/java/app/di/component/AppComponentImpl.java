/*
 * Builds the object graph for logging and upload support. The constructor wires each factory into
 * a caching provider, and the three interface methods return the context, the JSON converter and a
 * settings object backed by shared storage. Every provider is wrapped by Dagger's DoubleCheck, so
 * each object is created on its first request and then reused for the life of this component. Four
 * chains hang off these providers: cache, interceptor and Gson feed the client, Retrofit and the
 * log API; preferences and a directory feed the file store; network info and telephony feed a
 * network state; and the activity manager and memory info feed a memory holder.
 */
package app.di.component;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;

import com.google.gson.GsonBuilder;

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

import okhttp3.OkHttpClient;
import okhttp3.Cache;

import retrofit2.Retrofit;

public final class AppComponentImpl implements Injectable {

	public javax.inject.Provider<Context> context;

	public javax.inject.Provider<GsonBuilder> gsonBuilder;

	public javax.inject.Provider<Gson> gson;

	public javax.inject.Provider<Cache> cache;

	public javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> interceptor;

	public javax.inject.Provider<OkHttpClient> okHttpClient;

	public javax.inject.Provider<Retrofit> retrofit;

	public javax.inject.Provider<LogApi> apiService;

	public javax.inject.Provider<SharedPreferences> preferences;

	public javax.inject.Provider<File> cacheDir;

	public javax.inject.Provider<FileStore> preferenceStore;

	public javax.inject.Provider<NetworkInfo> networkInfo;

	public javax.inject.Provider<TelephonyManager> telephonyManager;

	public javax.inject.Provider<NetworkState> networkState;

	public javax.inject.Provider<ActivityManager> activityManager;

	public javax.inject.Provider<ActivityManager.MemoryInfo> memoryInfo;

	public javax.inject.Provider<MemoryInfoHolder> memoryClass;

	/**
	 * Unchecked warnings are suppressed because the factories implement the raw Factory type but
	 * are stored in typed Provider fields.
	 */
	@SuppressWarnings("unchecked")
	public AppComponentImpl(
		ContextHolder contextHolder,
		SystemServiceProvider systemServiceProvider,
		StorageModule2 storageModule,
		NetworkModule2 networkModule,
		AppComponentBuilder builder
	) {

		// Assignment order matters. Each factory captures the current value of a provider field
		// when it is constructed, so a provider assigned after the factory that uses it would be
		// passed in as null.
		this.context = dagger.internal.DoubleCheck.provider(
			new ContextFactory(contextHolder)
		);
		this.gsonBuilder = dagger.internal.DoubleCheck.provider(
			new GsonBuilderFactory(networkModule)
		);
		// Gson is built from the cached GsonBuilder, so every Gson request goes back to the same
		// builder instance.
		this.gson = dagger.internal.DoubleCheck.provider(
			new GsonFactory(networkModule, gsonBuilder)
		);
		this.cache = dagger.internal.DoubleCheck.provider(
			new CacheFactory(networkModule, context)
		);
		this.interceptor = dagger.internal.DoubleCheck.provider(
			new InterceptorFactory(networkModule)
		);
		// The client is built once from the single cache and interceptor, and Retrofit and the log
		// API in turn reuse that client.
		this.okHttpClient = dagger.internal.DoubleCheck.provider(
			new OkHttpClientFactory(networkModule, cache, interceptor)
		);
		this.retrofit = dagger.internal.DoubleCheck.provider(
			new RetrofitFactory(networkModule, gson, okHttpClient)
		);
		this.apiService = dagger.internal.DoubleCheck.provider(
			new ApiServiceFactory(networkModule, retrofit)
		);
		this.preferences = dagger.internal.DoubleCheck.provider(
			new SharedPreferencesFactory(storageModule, context)
		);
		this.cacheDir = dagger.internal.DoubleCheck.provider(
			new CacheDirFactory(storageModule, context)
		);
		// The file store needs both the preferences and the directory from CacheDirFactory, and
		// all three are resolved lazily on the first get().
		this.preferenceStore = dagger.internal.DoubleCheck.provider(
			new PreferenceStoreFactory(storageModule, preferences, cacheDir)
		);
		this.networkInfo = dagger.internal.DoubleCheck.provider(
			new NetworkInfoFactory(networkModule, context)
		);
		this.telephonyManager = dagger.internal.DoubleCheck.provider(
			new TelephonyManagerFactory(networkModule, context)
		);
		this.networkState = dagger.internal.DoubleCheck.provider(
			new NetworkStateFactory(networkModule, networkInfo, telephonyManager)
		);
		this.activityManager = dagger.internal.DoubleCheck.provider(
			new ActivityManagerFactory(systemServiceProvider, context)
		);
		this.memoryInfo = dagger.internal.DoubleCheck.provider(
			new MemoryInfoFactory(systemServiceProvider)
		);
		this.memoryClass = dagger.internal.DoubleCheck.provider(
			new MemoryClassFactory(systemServiceProvider, activityManager, memoryInfo)
		);
	}

	/**
	 * On the first call this asks ContextHolder for the context, and every later call returns that
	 * same object.
	 */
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
		// Each call returns a new LogFileManager, but the preferences and file store passed to it
		// are the component's cached instances, so all managers share them. The first call creates
		// the context, then the preferences, then the directory, then the store, in that order.
		return new LogFileManager(this.preferences.get(), this.preferenceStore.get());
	}
}
