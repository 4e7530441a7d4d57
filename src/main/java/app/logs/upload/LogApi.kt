/*
 * Retrofit interface that posts a log body to a full URL, with optional query parameters and
 * headers, and returns a single response.
 */
package app.logs.upload

import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface LogApi {

    @POST
    fun uploadLog(
            @Url baseUrl: String,
            @Body body: RequestBody,
            @QueryMap queryMap: Map<String, String>?,
            @HeaderMap headerMap: Map<String, String>?
    ): Single<LogUploadResponse>

}
