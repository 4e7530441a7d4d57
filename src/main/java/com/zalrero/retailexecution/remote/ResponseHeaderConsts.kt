/*
 * Names two HTTP response headers so that callers share one spelling.
 */
package com.zalrero.retailexecution.remote

object ResponseHeaderConsts {
    @JvmStatic
    val WARNING = "Warning"

    @JvmStatic
    val FORCE_LOGOUT = "Force-Logout"
}
