/*
 * Streams a file as the request body and posts it through LogApi, using the URL, query options and
 * headers from a LogRequest.
 */
package app.logs.upload

import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class LogUploader(private val api: LogApi) {

    fun upload(request: LogRequest, file: File): Single<LogUploadResponse> {
        val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        return api.uploadLog(
            request.baseUrl,
            body,
            request.queryOptions,
            request.headers
        )
    }
}
