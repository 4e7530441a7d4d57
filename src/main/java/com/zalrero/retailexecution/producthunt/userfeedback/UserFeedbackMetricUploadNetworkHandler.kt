/*
 * Sends a user feedback metric by POSTing the stored bytes as a JSON body to {project}/fix-oos.
 * getClientClass names the Retrofit interface whose instance dispatch receives as client. The
 * response body is passed on to requestHandlerCallback, failures are only logged, and nothing is
 * written to the database.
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
import retrofit2.http.POST
import retrofit2.http.Path

class UserFeedbackMetricUploadNetworkHandler(context: Context, bytes: ByteArray, path: String, projectName: String) : BaseUploadNetworkHandler<UserFeedbackMetricUploadNetworkHandler.UserFeedbackPost, Any?>(context, bytes, path, projectName) {

    override fun getClientClass(): Class<UserFeedbackPost> {
        return UserFeedbackPost::class.java
    }

    @Throws(Exception::class)
    override fun dispatch(client: UserFeedbackPost): Response<Any?> {
        // The bytes go out unchanged as application/json. execute() runs the call synchronously on
        // the calling thread, so this must not be called on the main thread.
        return client.dispatch(project, RequestBody.create("application/json".toMediaTypeOrNull(), bytes)).execute()
    }

    /**
     * Nothing from the response is stored locally.
     */
    override fun writeInfoToDB(data: Any?) {}

    override fun handleFailure(message: String?) {
        TXLog.e(TAG, "handleFailure???: $message")
    }

    override fun handleResponse(response: Any?) {
        requestHandlerCallback?.handleResponse(response)
    }

    interface UserFeedbackPost {
        @Throws(Exception::class)
        @POST("{project}/fix-oos")
        fun dispatch(
                @Path("project") project: String,
                @Body request: RequestBody
        ): Call<Any?>
    }

    companion object {
        const val TAG = "UserFeedbackMetricUploadNetworkHandler"
    }

}
