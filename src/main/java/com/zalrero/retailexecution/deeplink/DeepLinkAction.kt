/*
 * Maps a link's host to an action; parse compares each value ignoring case, so "StartSession"
 * gives START_SESSION.
 */
package com.zalrero.retailexecution.deeplink

enum class DeepLinkAction(val value: String) {
    START_SESSION("startSession"),
    API_VERSION("apiVersion"),
    EMPTY("empty"),
    LOGIN("login");
    companion object {
        @JvmStatic
        fun parse(value : String): DeepLinkAction = DeepLinkAction.values().find {
            // An unknown or empty host falls back to EMPTY instead of throwing.
            it.value.equals(value, ignoreCase = true)
        } ?: EMPTY
    }
}
