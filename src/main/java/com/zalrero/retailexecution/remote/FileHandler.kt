/*
 * Downloads a file as a streamed response body by building a Retrofit client for the given base
 * URL and requesting the given path under it.
 */
package com.zalrero.retailexecution.remote

import com.zalrero.retailexecution.remote.retro.RetroUtils

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * Get a file from a given URL.
 */
class FileHandler {

    companion object {
        @JvmStatic
        fun get(urlPath: String, urlPrefix: String): Single<ResponseBody> {
            return RetroUtils.client(FileRequest::class.java,
                    urlPrefix, false, null).dispatch(urlPath)
        }
    }

    /**
     * Specific retrofit client to get a file.
     */
    interface FileRequest {
        @GET("{path}") @Streaming
        fun dispatch(@Path(value = "path", encoded = true) path: String): Single<ResponseBody>
    }
}
