/*
 * RxJava error consumer that prints the stack trace, then writes a debug log line tagged with
 * TasklistActivity.TAG that includes the error.
 */
package com.zalrero.retailexecution.ui.activity

import com.zalrero.retailexecution.util.TXLog
import io.reactivex.functions.Consumer

internal object ConnectMqttSubscribeErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.printStackTrace()
        TXLog.d(TasklistActivity.TAG, "startListenToPushNotifications() - Exception when subscribing! $error")
    }
}
