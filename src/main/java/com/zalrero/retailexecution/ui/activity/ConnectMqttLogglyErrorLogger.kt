/*
 * Reports an RxJava error to Loggly as a polling-error event, with the first ten stack trace
 * elements under the error_message key.
 */
package com.zalrero.retailexecution.ui.activity

import com.melrario.event_service.feature.logger.loggly.LogglyLogger
import io.reactivex.functions.Consumer

internal object ConnectMqttLogglyErrorLogger: Consumer<Throwable> {
    override fun accept(error: Throwable) {
        LogglyLogger.e("trax_live_polling_error", mapOf(Pair("error_message", error.stackTrace.take(10))))
    }
}
