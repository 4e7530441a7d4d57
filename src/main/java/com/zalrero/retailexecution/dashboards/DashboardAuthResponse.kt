/*
 * Gson mapping of the embed-token response: the embed object holds the token, report id and embed
 * URL, alongside an expiration string.
 */
package com.zalrero.retailexecution.dashboards

import com.google.gson.annotations.SerializedName

data class DashboardAuthResponse(
        @field:SerializedName("embed")
        val dashboardAuthTokenResponse: DashboardTokenAuthResponse,
        @field:SerializedName("expiration")
        val expiration: String
) {
    /**
     * The empty defaults give a no-argument constructor, which the view model uses to signal
     * failure through an empty token.
     */
    data class DashboardTokenAuthResponse(
            @field:SerializedName("token")
            val token: String = "",
            @field:SerializedName("reportId")
            val reportId: String = "",
            @field:SerializedName("embedUrl")
            val embedUrl: String = ""
    )
}
