/*
 * Builds Retrofit service proxies over one shared OkHttp client whose connections are pinned to
 * fixed certificate key hashes, and keeps stored session tokens in step with the server. The
 * `client`/`innerClient` path adds an interceptor that stamps token, time-zone and upload headers
 * on each request. The same interceptor reads refreshed tokens and a force-logout warning from
 * each response and writes them back to `Preferences`. `loginClient` and `recoveryClient` reuse
 * the pinned client but only log pin failures. Base URLs come from `getUrlPrefix`, which joins a
 * server URL (project, stored or environment default) with a source segment and an API version.
 */
package com.zalrero.retailexecution.remote.retro

import android.util.Base64

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zalrero.retailexecution.common.login.LoginConstants
import com.zalrero.retailexecution.logging.LogsFunctions
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.model.RealmInt
import com.zalrero.retailexecution.model.RealmString
import com.zalrero.retailexecution.model.auth.AuthenticationToken
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.UnauthorizedHandler
import com.zalrero.retailexecution.remote.ApiVersion
import com.zalrero.retailexecution.remote.ResponseHeaderConsts
import com.zalrero.retailexecution.remote.retro.converter.BooleanToIntConverter
import com.zalrero.retailexecution.remote.retro.converter.RealmIntListConverter
import com.zalrero.retailexecution.remote.retro.converter.RealmStringListConverter
import com.zalrero.retailexecution.util.DateUtils
import com.zalrero.retailexecution.util.Environment
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.TXLog
import com.zalrero.retailexecution.util.extension.runIf

import io.realm.RealmList
import io.realm.RealmObject

import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.converter.scalars.ScalarsConverterFactory

import timber.log.Timber

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import java.lang.reflect.Modifier
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLPeerUnverifiedException

object RetroUtils {

    private val TAG = RetroUtils::class.java.name
    /**
     * Built once in `init`; every derived client inherits these pins through
     * `okHttpClient.newBuilder()`.
     */
    private val certificatePinner: CertificatePinner
    /**
     * Base client for every Retrofit instance here; `newBuilder()` copies share its connection
     * pool and dispatcher, so interceptors added per call never leak back into it.
     */
    private val okHttpClient: OkHttpClient
    private val preferences: Preferences get() = Preferences() // the running Application's, read on each use
    /**
     * Used in minutes for connect, read and write, so a stalled call can wait up to 12 minutes per
     * phase before failing.
     */
    const val INITIAL_TIMEOUT = 12L

    init {
        val certificatePinnerBuilder = CertificatePinner.Builder()
        // Each exact host and its `*.` form (one extra subdomain level) gets one SHA-256 key pin.
        // Pins from every matching pattern are combined, and a chain passes if any certificate
        // matches any of them.
        listOf("vendor-cn.example", "*.vendor-cn.example").forEach { host ->
            certificatePinnerBuilder.add(host, "sha256/Hl41UXXpKbFCmW+IXLadxvQEJl/RB0epOgsrgKCYhWE=")
        }
        listOf("vendor.example", "*.vendor.example").forEach { host ->
            certificatePinnerBuilder.add(host, "sha256/g7TNTGHzP1aFGGfUK9Ki532ICMgykCFcQhglTbtgZ4k=")
        }
        // These hosts also match the `*.` patterns above, so each accepts either its own pin or
        // the wildcard pin for its domain.
        listOf(
            "services2.vendor-cn.example",
            "mobile-akamai.vendor.example",
            "services-int.vendor.example",
            "services.vendor.example",
            "services2.vendor-cn.example",
            "services2.vendor.example"
        ).forEach { host ->
            certificatePinnerBuilder.add(host, "sha256/oiDVwTlkJa2EZwQQUbXuFJe2HMhXnok0HzuNaoXHO+Y=")
        }
        certificatePinner = certificatePinnerBuilder.build()
        val okHttpClientBuilder = OkHttpClient.Builder()
            .runIf(false) {
                addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.HEADERS
                })
            }
            .certificatePinner(certificatePinner)
            .connectTimeout(INITIAL_TIMEOUT, TimeUnit.MINUTES)
            .readTimeout(INITIAL_TIMEOUT, TimeUnit.MINUTES)
            .writeTimeout(INITIAL_TIMEOUT, TimeUnit.MINUTES)
        okHttpClient = okHttpClientBuilder.build()
    }

    const val METADATA_SCHEMA_VERSION = "1.5"

    const val DEFAULT_SERVER_URL = "https://services.vendor.example"

    /**
     * Copies the request rather than mutating it, because OkHttp requests are immutable.
     * `addHeader` appends, so a header of the same name already set by the service interface is
     * sent twice rather than replaced.
     */
    private fun addMobileServerHeaders(originalRequest: Request, projectName: String): Request {
        val newRequestBuilder = originalRequest.newBuilder()
        addTokenHeaders(newRequestBuilder, projectName)
        addTimeZoneOffsetHeader(newRequestBuilder)
        // Only write methods carry the app version and platform headers; GET and DELETE requests
        // go out with just token and offset headers.
        if (originalRequest.method == "POST" || originalRequest.method == "PUT") {
            addUploadHeaders(newRequestBuilder)
        }
        return newRequestBuilder.build()
    }

    /**
     * Sent on every mobile-server request so the server can interpret local times; the value is
     * whatever `DateUtils.getGMTOffset()` returns, as a string.
     */
    private fun addTimeZoneOffsetHeader(newRequestBuilder: Request.Builder) {
        newRequestBuilder.addHeader("local_tz_offset", DateUtils.getGMTOffset().toString())
    }

    /**
     * Either the single auth token is sent, or the three-token set (authentication, per-project
     * authorization, refresh), never both. `checkTokens` mirrors this choice on the response side.
     */
    private fun addTokenHeaders(newRequestBuilder: Request.Builder, projectName: String) {
        val authToken = preferences.authToken
        if (authToken.isNotEmpty()) {
            newRequestBuilder.addHeader(LoginConstants.AUTH_TOKEN, authToken)
        } else {
            newRequestBuilder.addHeader(LoginConstants.AUTHENTICATION_TOKEN, preferences.authenticationToken)
            newRequestBuilder.addHeader(LoginConstants.AUTHORIZATION_TOKEN, preferences.getAuthorizationToken(projectName))
            newRequestBuilder.addHeader(LoginConstants.REFRESH_TOKEN, preferences.refreshToken)
        }
    }

    private fun addUploadHeaders(newRequestBuilder: Request.Builder) {
        newRequestBuilder.addHeader("mobile_app_version", "1.47.1.1")
        newRequestBuilder.addHeader("mobile_platform", "mobile_android")
    }

    /**
     * Stores a refreshed authentication token only when the header is present and non-empty; an
     * absent header leaves the stored value untouched.
     */
    private fun checkAuthenticationToken(response: Response) {
        val authenticationToken = response.headers[LoginConstants.AUTHENTICATION_TOKEN]
        if (!authenticationToken.isNullOrEmpty()) {
            preferences.authenticationToken = authenticationToken
            LogsFunctions.logAuthenticationTokenRefreshed(response.toString())
        }
    }

    private fun checkAuthorizationToken(response: Response, projectName: String) {
        val authorizationToken = response.headers[LoginConstants.AUTHORIZATION_TOKEN]
        if (!authorizationToken.isNullOrEmpty()) {
            preferences.setAuthorizationToken(authorizationToken, projectName)
            LogsFunctions.logAuthorizationTokenRefreshed(response.toString())
        }
    }

    /**
     * A substring match, so any `Warning` value that merely contains the force-logout marker
     * triggers unauthorized mode. The response is still returned to the caller afterwards.
     */
    private fun checkForceLogout(response: Response) {
        val warning = response.headers[ResponseHeaderConsts.WARNING]
        if (!warning.isNullOrEmpty() && warning.contains(ResponseHeaderConsts.FORCE_LOGOUT)) {
            UnauthorizedHandler.enterUnauthorizedMode()
        }
    }

    /**
     * Non-mobile servers (for example `api` prefixes built with `isMobileServer = false`) never
     * update tokens or trigger logout.
     */
    private fun checkResponseHeaders(response: Response, mobileServer: Boolean, projectName: String) {
        if (mobileServer) {
            checkTokens(response, projectName)
            checkForceLogout(response)
        }
    }

    /**
     * A non-empty auth-token header wins: it is stored and the authentication and authorization
     * headers in the same response are ignored.
     */
    private fun checkTokens(response: Response, projectName: String) {
        val authToken = response.headers[LoginConstants.AUTH_TOKEN]
        if (!authToken.isNullOrEmpty()) {
            preferences.authToken = authToken
            LogsFunctions.logAuthTokenRefreshed(response.toString())
        } else {
            checkAuthenticationToken(response)
            checkAuthorizationToken(response, projectName)
        }
    }

    @JvmStatic
    fun extractAuthenticationTokenData(authenticationToken: String): AuthenticationToken? {
        // Treats the token as dot-separated segments, as in a JWT; trailing empty segments are
        // dropped. A token with fewer than two segments throws from the `split[1]` index outside
        // the `try`.
        val split = authenticationToken.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val base64Chunk = split[1]
        // Decodes the payload segment with the URL-safe alphabet; invalid Base64 throws here, also
        // before the `try`.
        val data = Base64.decode(base64Chunk, Base64.URL_SAFE or Base64.NO_WRAP or Base64.CRLF)
        val jsonString = String(data, Charsets.UTF_8)

        // Only logging and JSON parsing are guarded; a parse failure returns null instead of
        // throwing.
        return try {
            Timber.tag(TAG).d("extractAuthenticationTokenData: $jsonString")
            getGson().fromJson(jsonString, AuthenticationToken::class.java)
        } catch (t: Throwable) {
            TXLog.e(TAG, "extractAuthenticationTokenData: ${t.message}")
            t.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun getApiUrlPrefix() = getUrlPrefix(preferences.projectName, "api", ApiVersion.V_4_2.value)

    @JvmStatic
    fun getApiVersion() = ApiVersion.V_4_2.value

    @VisibleForTesting
    @JvmStatic
    fun getDefaultServerUrl(): String = preferences.serverUrl.takeIf { it.isNotEmpty() } ?: if (preferences.environment != Environment.PROD)
        DEFAULT_SERVER_URL.replace(
            "services.",
            StringBuilder().append("services-").append(preferences.environment.value.toLowerCase()).append('.').toString()
        ) else DEFAULT_SERVER_URL

    /**
     * Builds a new `Gson` on each call. The Realm list adapters are keyed by their exact generic
     * types, so only fields declared as `RealmList<RealmString>` or `RealmList<RealmInt>` use
     * them.
     */
    @JvmStatic
    fun getGson(): Gson = GsonBuilder()
        .registerTypeAdapter(Boolean::class.java, BooleanToIntConverter())
        .registerTypeAdapter(object : TypeToken<RealmList<RealmString>>() {}.type, RealmStringListConverter())
        .registerTypeAdapter(object : TypeToken<RealmList<RealmInt>>() {}.type, RealmIntListConverter())
        .apply {
            // Dates are written and read with a numeric zone offset such as `+0000`; a string with
            // a different layout fails to parse as a `Date`.
            setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            arrayOf<ExclusionStrategy>(object : ExclusionStrategy {
                // Skips only fields declared on `RealmObject` itself, so a subclass's own fields
                // are still mapped.
                override fun shouldSkipField(f: FieldAttributes): Boolean = f.declaringClass == RealmObject::class.java
                override fun shouldSkipClass(clazz: Class<*>): Boolean = false
            }).let { strategies ->
                strategies.forEach {
                    addSerializationExclusionStrategy(it)
                    addDeserializationExclusionStrategy(it)
                }
                // Applies to both directions, so `transient` fields are neither sent nor filled
                // from JSON.
                excludeFieldsWithModifiers(Modifier.TRANSIENT)
            }
            // Lets malformed JSON, such as unquoted names or single-quoted strings, parse instead
            // of failing.
            setLenient()
        }
        .create()

    @JvmStatic
    @JvmOverloads
    fun getMobileUrlPrefix(projectName: String? = preferences.projectName, apiVersion: String? = getApiVersion()): String =
        getUrlPrefix(projectName, "mobile", apiVersion)

    /**
     * A null or unknown project name finds no match and falls back to `getDefaultServerUrl()`;
     * `loginClient` relies on this by passing null.
     */
    fun getServerUrl(projectName: String?): String {
        val project = preferences.projects.firstOrNull { it.name == projectName }
        return project?.serverUrl?.takeIf { it.isNotEmpty() } ?: getDefaultServerUrl()
    }

    /**
     * Entry point for mobile-server services: defaults to the mobile prefix and the stored project
     * name. A null `projectName` is resolved before `innerClient` runs, so the interceptor always
     * has a concrete project for per-project tokens.
     */
    @WorkerThread
    @JvmOverloads
    fun <T> client(
        clientClass: Class<T>,
        urlPrefix: String = getMobileUrlPrefix(),
        isMobileServer: Boolean = true,
        projectName: String? = null
    ): T = innerClient(clientClass, urlPrefix, isMobileServer, projectName ?: preferences.projectName)

    /**
     * Builds a fresh Retrofit instance and client copy on every call, capturing `isMobileServer`
     * and `projectName` in the interceptor for that service's whole lifetime.
     */
    fun <T> innerClient(
        clientClass: Class<T>,
        urlPrefix: String,
        isMobileServer: Boolean,
        projectName: String
    ): T {
        val retrofitBuilder = Retrofit.Builder().apply {
            baseUrl(urlPrefix)
            val okHttpClientBuilder = okHttpClient.newBuilder()
                .runIf(false) {
                    addInterceptor(HttpLoggingInterceptor().apply {
                        level = HttpLoggingInterceptor.Level.HEADERS
                    })
                }
                .addInterceptor(object : Interceptor {
                    // Runs once per call. Request headers are added before the network call, and
                    // response headers are inspected as soon as they arrive, before the caller
                    // reads the body.
                    override fun intercept(chain: Interceptor.Chain): Response {
                        try {
                            val response = getResponse(chain, isMobileServer, projectName)
                            // Token refresh and force-logout handling happen here even for error
                            // responses, because the status code is never checked.
                            checkResponseHeaders(response, isMobileServer, projectName)
                            return response
                        } catch (e: SSLPeerUnverifiedException) {
                            LogsFunctionsK.logSSLPinningFailed(chain.request().url.host)
                            throw e
                        }
                    }
                })
            client(okHttpClientBuilder.build())
            addConverterFactory(GsonConverterFactory.create(getGson()))
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }
        val retrofit = retrofitBuilder.build()
        return retrofit.create(clientClass)
    }

    /**
     * Targets the auth source on the default server URL with the older API version, and adds no
     * token headers and no response token handling.
     */
    @JvmStatic
    fun <T> loginClient(clientClass: Class<T>): T {
        val okHttpClientBuilder = okHttpClient.newBuilder().apply {
            addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    return try {
                        chain.proceed(chain.request())
                    } catch (e: SSLPeerUnverifiedException) {
                        LogsFunctionsK.logSSLPinningFailed(chain.request().url.host)
                        throw e
                    }
                }
            })
        }
        val retrofitBuilder = Retrofit.Builder().apply {
            baseUrl(getUrlPrefix(null, "auth", ApiVersion.V_4_1.value))
            client(okHttpClientBuilder.build())
            // Scalars must come before Gson: Retrofit asks factories in order, and Gson would
            // otherwise claim `String` and primitive bodies.
            addConverterFactory(ScalarsConverterFactory.create())
            addConverterFactory(GsonConverterFactory.create(getGson()))
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }
        val retrofit = retrofitBuilder.build()
        return retrofit.create(clientClass)
    }

    /**
     * Uses the caller's base URL (which must end in `/` for Retrofit) and a plain `Gson` with none
     * of the custom adapters. With no call adapter, service methods must return Retrofit `Call`
     * types.
     */
    @JvmStatic
    fun <T> recoveryClient(clientClass: Class<T>, baseUrl: String): T {
        val okHttpClientBuilder = okHttpClient.newBuilder()
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    return try {
                        chain.proceed(chain.request())
                    } catch (e: SSLPeerUnverifiedException) {
                        LogsFunctionsK.logSSLPinningFailed(chain.request().url.host)
                        throw e
                    }
                }
            })
        val retrofitBuilder = Retrofit.Builder().apply {
            baseUrl(baseUrl)
            client(okHttpClientBuilder.build())
            // Default `Gson` here means booleans, Realm lists and dates use Gson's standard
            // mapping, unlike the other clients.
            addConverterFactory(GsonConverterFactory.create(Gson()))
        }
        val retrofit = retrofitBuilder.build()
        return retrofit.create(clientClass)
    }

    /**
     * Reified shortcut for Kotlin callers, for example `client<MyService>()`, forwarding to the
     * `Class`-based overload with the same defaults.
     */
    @WorkerThread
    @JvmOverloads
    inline fun <reified T> client(
        urlPrefix: String = getMobileUrlPrefix(),
        isMobileServer: Boolean = true,
        projectName: String? = null
    ): T = client(T::class.java, urlPrefix, isMobileServer, projectName)

    /**
     * For mobile servers the decorated copy is logged and sent; otherwise the request passes
     * through unchanged.
     */
    private fun getResponse(
        chain: Interceptor.Chain,
        isMobileServer: Boolean,
        projectName: String
    ): Response {
        val request = chain.request()
        return if (isMobileServer) {
            val mobileServerRequest = addMobileServerHeaders(request, projectName)
            LogsFunctions.logMobileServerUrl(mobileServerRequest.url.toString())
            Timber.tag(
                RetroUtils::class.java.simpleName).d(
                "upload_file_mobile_server_url: ${mobileServerRequest.url}"
            )
            chain.proceed(mobileServerRequest)
        } else {
            chain.proceed(request)
        }
    }

    private fun getUrlPrefix(
        projectName: String?,
        source: String,
        apiVersion: String? = getApiVersion()
    ): String =
        StringBuilder().append(getServerUrl(projectName)).append('/').append(source)
            .append('/').append(apiVersion ?: getApiVersion()).append('/').toString()

}
