/*
 * Uploads one session image by PUT to the manual-collection endpoint, building on
 * BaseUploadNetworkHandler, which holds the bytes, project name and callback used here.
 * getClientClass gives the Retrofit interface, dispatch sends the stored bytes as the raw body and
 * blocks until a reply arrives, and handleResponse forwards the result to requestHandlerCallback.
 * Failures are only logged, and nothing is written to the database.
 */
package com.zalrero.retailexecution.remote.producthunt

import android.content.Context
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.BaseUploadNetworkHandler
import com.zalrero.retailexecution.remote.old.RequestHandlerCallback
import com.zalrero.retailexecution.util.TXLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

class ProductHuntUploadNetworkHandler(
    context: Context,
    bytes: ByteArray,
    path: String,
    private val sessionId: String,
    private val imageUid: String,
    projectName: String
) : BaseUploadNetworkHandler<ProductHuntUploadNetworkHandler.ProductHuntPost, Any>(context, bytes, path, projectName) {

    companion object {
        /**
         * Same boundary string as the fixed Content-Type header on ProductHuntPost.
         */
        const val BOUNDARY = "+++++"
        const val TAG = "ProductHuntUploadNetworkHandle"
    }

    interface ProductHuntPost {
        @Headers("Content-Type: multipart/form-data; boundary=+++++",
            "Accept: */*",
            "User-Agent: RetailApp/1.6.0 CFNetwork/758.5.3 Darwin/15.6.0",
            "Accept-Language: en-us",
            "Accept-Encoding: gzip, deflate",
            "Pragma: no-cache",
            "Cache-Control: no-cache")
        /**
         * The three path values fill the URL. A Call is returned so the caller can execute it
         * synchronously.
         */
        @PUT("{project}/manual-collection/session/{session_id}/image/{image_uid}")
        @Throws(Exception::class)
        fun dispatch(
            @Path("project") projectName: String,
            @Path("session_id") sessionId: String,
            @Path("image_uid") imageUid: String,
            @Body image: RequestBody
        ): Call<Any>
    }

    override fun getClientClass(): Class<ProductHuntPost> {
        return ProductHuntPost::class.java
    }

    @Throws(Exception::class)
    override fun dispatch(client: ProductHuntPost): Response<Any> {
        // "image" has no subtype, so toMediaTypeOrNull gives null and the body carries no type of
        // its own. The fixed header supplies Content-Type.
        val requestBody = RequestBody.create("image".toMediaTypeOrNull(), bytes)
        // execute() blocks the current thread, and network errors are thrown to the caller as
        // declared.
        return client.dispatch(project, sessionId, imageUid, requestBody).execute()
    }

    override fun handleResponse(response: Any?) {
        // If no callback is set, the response is silently dropped.
        requestHandlerCallback?.handleResponse(response)
    }

    override fun handleFailure(message: String?) {
        TXLog.e(TAG, "handleFailure???: $message")
    }

    override fun writeInfoToDB(response: Any?) {
        //do nothing
    }
}
