/*
 * Carries a deep link's values through the app. Its fields are mutable so that steps such as route
 * detection can fill in routeId on the same object.
 */
package com.zalrero.retailexecution.util

data class DeepLinkPayload(
    var storeNumber: String,
    var clientSessionId: String,
    var visitTypeUid: String?,
    var callbackUrl: String?,
    var projectName: String?,
    var routeId: String?,
    var userName: String?,
    var taskNumber: String?
) {
    companion object {
        /**
         * The elvis returns leave early, so a payload is built only when both the store number and
         * the client session id were saved. The other fields stay null when absent.
         */
        fun fromPreferences(preferences: Preferences = Preferences()): DeepLinkPayload? {
            return DeepLinkPayload(
                preferences.deepLinkStoreNumber ?: return null,
                preferences.deepLinkClientSessionId ?: return null,
                preferences.deepLinkVisitTypeUid,
                preferences.deepLinkRedirectLink,
                preferences.deepLinkProjectName,
                preferences.deepLinkRouteId,
                preferences.deepLinkUserName,
                preferences.deepLinkTaskNumber
            )
        }
    }

    /**
     * Lists every field in declaration order, in the Name(field=value, ...) form of a generated
     * data-class toString.
     */
    override fun toString(): String = StringBuilder()
        .also { it.append("DeepLinkPayload(storeNumber=$storeNumber") }
        .also { it.append(", clientSessionId=$clientSessionId") }
        .also { it.append(", visitTypeUid=$visitTypeUid") }
        .also { it.append(", callbackUrl=$callbackUrl") }
        .also { it.append(", projectName=$projectName") }
        .also { it.append(", routeId=$routeId") }
        .also { it.append(", userName=$userName") }
        .also { it.append(", taskNumber=$taskNumber)") }
        .toString()
}
