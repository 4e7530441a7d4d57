/*
 * Declares the Retrofit endpoint that returns embed credentials for one report, under a project
 * path segment.
 */
package com.zalrero.retailexecution.dashboards

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

abstract class PowerBiHandler {
    interface GetDashBoardAuthRequest {
        /**
         * The three ids are sent as query parameters, and Retrofit leaves out any that are null.
         */
        @GET("{project}/get-powerbi-embed-report")
        suspend fun dispatch(
                @Path("project") project: String?,
                @Query("report_id") reportId: String?,
                @Query("group_id") groupId: String?,
                @Query("dataset_id") datasetId: String?): Response<DashboardAuthResponse>
    }
}
