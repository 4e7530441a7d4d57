/*
 * Turns an upload failure or response into a map of log fields. A CustomRetrofitException and a
 * raw Retrofit Response produce maps with mostly the same keys, and a null input gives an empty
 * map.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.error.errorhandler

import com.zalrero.retailexecution.remote.old.RequestHandler
import com.zalrero.retailexecution.remote.retro.CustomRetrofitException

import retrofit2.Response

class UploadLogger {

    fun getLogDetails(retrofitError: CustomRetrofitException?): Map<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()
        if (retrofitError != null) {
            // A missing code is stored as a null value under http_status_code, so the key is still
            // present.
            val code = retrofitError.getCode()?.toString()
            map.put("http_status_code", code)
            map.put("message", retrofitError.message)
            map.put("body", retrofitError.getErrorBody())
            map.put("exception", retrofitError.cause)
            map.put("kind", retrofitError.getKind())
            map.put("url", retrofitError.getUrl())
        }
        return map
    }

    fun getLogDetails(response: Response<Void>?): Map<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()
        response?.let {
            // This map has no "exception" key, and kind is always HTTP.
            map["http_status_code"] = response.raw().code.toString()
            map["message"] = response.raw().message
            // Because the body type is Void, the success branch always stores null; only failed
            // responses log a real error body.
            map["body"] = if (response.isSuccessful) response.body() else response.errorBody()
            map["kind"] = RequestHandler.Kind.HTTP
            map["url"] = response.raw().request.url
        }

        return map
    }
    
}
