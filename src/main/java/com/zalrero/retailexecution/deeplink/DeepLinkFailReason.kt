/*
 * Fail reasons with string codes; getValue needs an exact, case-sensitive match and throws
 * NoSuchElementException for an unknown code, unlike DeepLinkAction.parse.
 */
package com.zalrero.retailexecution.deeplink

enum class DeepLinkFailReason(val value: String) {
    Unknown("unknown"),
    RouteNotFound("route_not_found"),
    ProjectNotFound("project_not_found"),
    MissingVisitStatus("missing_visit_status"),
    Exception("exception");

    companion object {
        @JvmStatic
        fun getValue(value: String): DeepLinkFailReason {
            return DeepLinkFailReason.values().first { it.value == value }
        }
    }
}
