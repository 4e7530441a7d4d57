package com.zalrero.retailexecution.util

/**
 * Server environment the app talks to; stored in [Preferences.environment] by its [value].
 */
enum class Environment(val value: String) {
    PROD("prod"), INT("int"), STG("stg");

    companion object {
        /**
         * Matches on the value, ignoring case; anything unknown is [PROD].
         */
        @JvmStatic
        fun parse(value: String?): Environment =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: PROD
    }
}
