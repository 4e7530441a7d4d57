/*
 * Same handling as ConnectMqttPrintStackTrace: it only prints each received throwable's stack
 * trace.
 */
package com.zalrero.retailexecution.ui.activity

import io.reactivex.functions.Consumer

internal object ConnectMqttPrintStackTraceAlt: Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.printStackTrace()
    }
}
