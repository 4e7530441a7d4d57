/*
 * Fetches the live-report status of one session. getStatus reads the project name, builds a
 * Retrofit client and returns a Single that issues the GET when subscribed. Gson maps the reply's
 * "key" to token and "scenes" to a list of scene uids, and any field missing from the JSON keeps
 * its empty default.
 */
package com.zalrero.retailexecution.remote

import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.RxUtils
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

object TraxLiveStatusHandler {

    interface GetStatusHandlerRequest {
        @Headers("Content-Type: application/json")
        @GET("{project}/live-reports/status/{session_uid}")
        fun dispatch(@Header("schema_version") version: String, @Path("project") project: String, @Path("session_uid") sessionUid: String): Single<LiveReportStatus>
    }

    class LiveReportStatus {
        @SerializedName("key")
        val token: String = ""

        @SerializedName("scenes")
        val scenes: List<LiveReportStatusScene> = listOf()
    }

    class LiveReportStatusScene {
        @SerializedName("scene_uid")
        val sceneUid: String = ""
    }

    fun getStatus(sessionUid: String): Single<LiveReportStatus> {
        val project = Preferences().projectName
        val service = RetroUtils.client(GetStatusHandlerRequest::class.java, RetroUtils.getMobileUrlPrefix(), true, null)
        // The schema_version header is always sent as "1.5". Because dispatch sits inside flatMap,
        // the request goes out only after the starting Single emits.
        return RxUtils.startOnThread(Schedulers.newThread()).flatMap { service.dispatch("1.5", project, sessionUid) }
    }
}
