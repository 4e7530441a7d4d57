/*
 * Sends one scene-level survey for a session as a POST, inside the BaseUploadNetworkHandler upload
 * flow. The base class receives the context, bytes, path and project name. This class supplies the
 * Retrofit interface through getClientClass, builds and synchronously runs the call in dispatch,
 * and forwards any response data to the registered callback.
 */
package com.zalrero.retailexecution.remote

import android.content.Context
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.BaseUploadNetworkHandler
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

class SceneLevelSurveyUploadNetworkHandler(context: Context, bytes: ByteArray, path: String, private val sessionId: String, projectName: String, private val relatedSceneUid: String) : BaseUploadNetworkHandler<SceneLevelSurveyUploadNetworkHandler.SceneLevelSurveyPost, Any>(context, bytes, path, projectName) {

    interface SceneLevelSurveyPost {

        @Headers("Content-Type: application/json; boundary=$BOUNDARY", "Accept: */*", "User-Agent: Acme/1.6.0 CFNetwork/758.5.3 Darwin/15.6.0", "Accept-Language: en-us", "Accept-Encoding: gzip, deflate", "Pragma: no-cache", "Cache-Control: no-cache")
        @POST("{project}/session/{session_id}/scene/{scene_uid}/questionnaire")
        @Throws(Exception::class)
        fun dispatch(@Path("project") path: String?, @Path("session_id") sessionId: String?, @Path("scene_uid") relatedSceneUid: String, @Body body: RequestBody?): Call<Any>

        companion object {
            const val BOUNDARY = "+++++"
        }
    }

    override fun getClientClass(): Class<SceneLevelSurveyPost> {
        return SceneLevelSurveyPost::class.java
    }

    @Throws(Exception::class)
    override fun dispatch(client: SceneLevelSurveyPost): Response<Any> {
        // "user-response" has no slash, so toMediaTypeOrNull returns null and the body carries no
        // media type of its own; the Content-Type from the @Headers annotation is the one sent.
        val requestBody = bytes.toRequestBody("user-response".toMediaTypeOrNull())
        return client.dispatch(path = project, sessionId = sessionId, relatedSceneUid = relatedSceneUid, body = requestBody).execute()
    }

    override fun writeInfoToDB(data: Any?) { /*no-op*/
    }

    override fun handleResponse(data: Any?) {
        // Response data is passed on only when a callback is set, and otherwise it is dropped;
        // writeInfoToDB and handleFailure do nothing.
        if (requestHandlerCallback != null) {
            requestHandlerCallback!!.handleResponse(data)
        }
    }

    override fun handleFailure(errorMessage: String?) { /*no-op*/
    }
}
