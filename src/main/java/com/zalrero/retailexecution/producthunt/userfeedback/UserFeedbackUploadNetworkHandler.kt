/*
 * Sends a raw byte payload in a POST to "{project}/fix-oos" through a Retrofit interface. The
 * interface class is handed to BaseUploadNetworkHandler by getClientClass, and dispatch builds the
 * request body and runs the call synchronously. Responses are forwarded to requestHandlerCallback,
 * and failures are only logged.
 */
package com.zalrero.retailexecution.producthunt.userfeedback

import android.content.Context
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.BaseUploadNetworkHandler
import com.zalrero.retailexecution.util.TXLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

class UserFeedbackUploadNetworkHandler(context: Context, bytes: ByteArray, path: String,
                                       projectName: String) :
    BaseUploadNetworkHandler<UserFeedbackUploadNetworkHandler.UserFeedbackPost, Any>(context, bytes,
        path, projectName) {

    companion object {
        const val TAG = "UserFeedbackUploadNetworkHandle"
        /**
         * Interpolated into the Content-Type header annotation, which requires a compile-time
         * constant.
         */
        const val BOUNDARY = "+++++"
    }

    interface UserFeedbackPost {
        @Headers("Content-Type: multipart/form-data; boundary=$BOUNDARY", "Accept: */*",
                 "User-Agent: FieldApp/1.6.0 CFNetwork/758.5.3 Darwin/15.6.0", "Accept-Language: en-us",
                 "Accept-Encoding: gzip, deflate", "Pragma: no-cache", "Cache-Control: no-cache")
        /**
         * The project segment is filled from the project argument of dispatch.
         */
        @POST("{project}/fix-oos")
        @Throws(Exception::class)
        fun dispatch(@Path("project") project: String, @Body file: RequestBody): Call<Any>
    }

    override fun getClientClass(): Class<UserFeedbackPost> {
        return UserFeedbackPost::class.java
    }

    override fun handleFailure(message: String?) {
        TXLog.e(TAG, "handleFailure???: $message")
    }

    override fun handleResponse(response: Any?) {
        // Does nothing when no callback is set.
        requestHandlerCallback?.handleResponse(response)
    }

    @Throws(Exception::class)
    override fun dispatch(client: UserFeedbackPost): Response<Any> {
        // "image" has no subtype, so toMediaTypeOrNull returns null here. The Content-Type header
        // from the interface annotation is still sent.
        val mediaType = "image".toMediaTypeOrNull()
        val file = RequestBody.create(mediaType, bytes)
        val call = client.dispatch(project, file)
        // execute blocks the calling thread, and its exceptions propagate as declared by @Throws.
        return call.execute()
    }

    override fun writeInfoToDB(data: Any?) {

    }
}
