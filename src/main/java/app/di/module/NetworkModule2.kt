package app.di.module

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import app.logs.support.NetworkState
import app.logs.upload.LogApi
import com.google.gson.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level.BODY
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * baseUrl is mutable, but a Retrofit keeps the value it was built with; only later provideRetrofit
 * calls see a change.
 */
class NetworkModule2(var baseUrl: String) {
    /**
     * It will create a Cache instance in the cache directory with a size of 10 MiB
     * @return a Cache instance
     */
    fun provideHttpCache(context: Context): Cache {
        // 10485760 bytes = 10 * 1024 * 1024, i.e. 10 MiB under cacheDir.
        return Cache(context.cacheDir, 10485760L)
    }

    /**
     * It will create a HttpLoggingInterceptor instance for logging of request and response
     *
     * @return Interceptor
     */
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
            HttpLoggingInterceptor().apply {
                // BODY logs headers and full request and response bodies of every call.
                level = BODY
            }

    /**
     * Returns the TelephonyManager, or null if it is not available
     */
    fun provideTelephonyManager(context: Context): TelephonyManager? {
        return ContextCompat.getSystemService(context, TelephonyManager::class.java)
    }

    /**
     * It will create a OkHttpClient instance
     *
     * @param cache Cache instance
     * @param interceptor Interceptor instance
     * @return OkHttpClient
     */
    fun provideOkHttpClient(cache: Cache,
                            interceptor: HttpLoggingInterceptor): OkHttpClient {
        // addInterceptor registers an application interceptor, so it sees each call once, not each
        // redirect or retry.
        return OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(interceptor)
                .build()
    }

    /**
     * Returns the active NetworkInfo, or null if there is no ConnectivityManager
     */
    fun provideActiveNetworkInfo(context: Context): NetworkInfo? {
        val connectionManager = ContextCompat.getSystemService(context,
                ConnectivityManager::class.java)
        // Null when no ConnectivityManager is available or no network is active.
        return connectionManager?.activeNetworkInfo
    }

    /**
     * Provide Retrofit instance
     *
     * @param gson Gson instance
     * @param okHttpClient OkHttpClient instance
     * @return Retrofit
     */
    fun provideRetrofit(gson: Gson,
                        okHttpClient: OkHttpClient): Retrofit {
        // Retrofit rejects a baseUrl whose path does not end in "/", throwing at build time.
        return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build()
    }

    /**
     * Provides a Gson instance
     *
     * @param gsonBuilder GsonBuilder instance
     * @return Gson
     */
    fun provideGson(gsonBuilder: GsonBuilder): Gson =
            gsonBuilder.setFieldNamingPolicy(LOWER_CASE_WITH_UNDERSCORES)
                    .disableHtmlEscaping()
                    .create()

    /**
     * Provides a GsonBuilder instance
     *
     * @return GsonBuilder
     */
    fun provideGsonBuilder(): GsonBuilder = GsonBuilder()

    /**
     * Creates a LogApi instance
     *
     * @param retrofit Retrofit instance
     * @return LogApi
     */
    fun provideLogApi(retrofit: Retrofit): LogApi = retrofit.create(LogApi::class.java)

    /**
     * Both arguments may be null; they are handed to NetworkState unchanged.
     */
    fun provideDeviceNetworkState(info: NetworkInfo?,
                                  manager: TelephonyManager?): NetworkState {
        return NetworkState(info, manager)
    }
}
