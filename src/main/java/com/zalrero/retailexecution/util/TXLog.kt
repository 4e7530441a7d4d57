/*
 * Thin static wrappers that forward each level's message to Timber under the given tag, turning a
 * null tag into an empty string.
 */
package com.zalrero.retailexecution.util

import timber.log.Timber

object TXLog {
    /**
     * loggly tag in order to register the logs
     */
    const val LOGGLY_TAG = "new-android"

    /**
     * Runs once, on first access to the object; Timber.tag only applies to the next log call made
     * on the same thread.
     */
    init {
        Timber.tag(LOGGLY_TAG + ":226")
    }

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Timber.tag(tag.orEmpty()).d(msg)
    }

    @JvmStatic
    fun v(tag: String?, msg: String?) {
        Timber.tag(tag.orEmpty()).v(msg)
    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        Timber.tag(tag.orEmpty()).i(msg)
    }

    @JvmStatic
    fun w(tag: String?, msg: String?) {
        Timber.tag(tag.orEmpty()).w(msg)
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Timber.tag(tag.orEmpty()).e(msg)
    }

    @JvmStatic
    fun e(tag: String?, msg: String?, e: Throwable) {
        // parameter "e" is logged together with the message
        Timber.tag(tag.orEmpty()).e(e, msg)
    }
}
