/*
 * Enumerates the supported API versions with their string forms and looks up a constant from its
 * string.
 */
package com.zalrero.retailexecution.remote

enum class ApiVersion(val value: String) {
    V_4("v4"),
    V_4_1("v4.1"),
    V_4_2("v4.2");

    companion object {
        @JvmStatic
        fun getValue(value: String): ApiVersion? {
            // Stays null unless an exact, case-sensitive match is found, so "V4" yields null.
            var result: ApiVersion? = null
            for (item in ApiVersion.values()) {
                if (item.value == value) {
                    result = item
                    break
                }
            }
            return result
        }
    }
}
