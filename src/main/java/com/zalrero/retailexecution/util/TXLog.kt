package com.zalrero.retailexecution.util

import q.a.a

object TXLog {
    /**
     * loggly tag in order to register the logs
     */
    const val LOGGLY_TAG = "new-android"

    /**
     * Runs once, on first use of TXLog, so the tag is set before any message is logged.
     */
    init {
        a.a_4.a(LOGGLY_TAG + ":226")
    }

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        a.a_4.a(tag, msg)
    }

    @JvmStatic
    fun v(tag: String?, msg: String?) {
        a.a_4.d(tag, msg)
    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        a.a_4.c(tag, msg)
    }

    @JvmStatic
    fun w(tag: String?, msg: String?) {
        a.a_4.e(tag, msg)
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        a.a_4.b(tag, msg)
    }

    @JvmStatic
    fun e(tag: String?, msg: String?, e: Throwable) {
        //TODO: parameter "e" is never used
        a.a_4.b(tag, msg)
    }
}
