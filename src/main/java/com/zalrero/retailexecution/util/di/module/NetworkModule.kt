/*
 * Builds the HTTP stack as singletons. A disk cache and a logging interceptor feed the
 * OkHttpClient. That client and a snake_case Gson feed Retrofit, which is pointed at the baseUrl
 * passed to the constructor. The module also captures the active NetworkInfo once.
 */
package com.zalrero.retailexecution.util.di.module

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.core.content.ContextCompat
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalrero.retailexecution.BuildConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule(private var baseUrl: String) {

    @Singleton
    @Provides
    internal fun provideHttpCache(context: Context): Cache {
        // 10 * 1024 * 1024 = 10485760 bytes, that is 10 MiB, stored in the app's cache directory.
        val cacheSize = 10 * 1024 * 1024
        return Cache(context.cacheDir, cacheSize.toLong())
    }

    @Singleton
    @Provides
    internal fun provideGson(): Gson {
        val gsonBuilder = GsonBuilder()
        // Maps camelCase Kotlin fields to snake_case JSON keys, for example storeName to
        // store_name, in both directions.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        return gsonBuilder.create()
    }

    @Singleton
    @Provides
    internal fun provideHttpLoginInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()

        // Full request and response bodies are logged only in debug builds; release builds log
        // nothing.
        if (BuildConfig.DEBUG) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        } else {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        }

        return loggingInterceptor
    }

    @Singleton
    @Provides
    internal fun provideOkHttpClient(cache: Cache, interceptor: HttpLoggingInterceptor): OkHttpClient {
        //Initialize the Builder
        val httpClient = OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(interceptor)

        return httpClient.build()
    }

    @Singleton
    @Provides
    internal fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit {
        // The RxJava2 adapter lets service methods return Single or Observable. Retrofit rejects a
        // baseUrl that has a path but does not end in '/'.
        return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build()
    }

    @Singleton
    @Provides
    internal fun provideNetworkInfo(context: Context) : NetworkInfo? {
        val cm = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        return cm?.activeNetworkInfo
    }
}
