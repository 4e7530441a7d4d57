package com.zalrero.retailexecution.ui.activity

import com.zalrero.retailexecution.util.TXLog
import g.b.a0.e_2

internal object ConnectMqttSubscribeErrorLogger : e_2<Throwable> {
    override fun accept(error: Throwable) {
        error.printStackTrace()
        TXLog.d(TasklistActivity.TAG, "startListenToPushNotifications() - Exception when subscribing! $error")
    }
}
