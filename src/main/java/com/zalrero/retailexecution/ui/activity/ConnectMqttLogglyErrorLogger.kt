package com.zalrero.retailexecution.ui.activity

import com.melrario.event_service.feature.logger.loggly.LogglyLogger
import d.p.a.z.d_2
import g.b.a0.e_2

internal object ConnectMqttLogglyErrorLogger: e_2<Throwable> {
    override fun accept(error: Throwable) {
        LogglyLogger.e("trax_live_polling_error", mapOf(Pair("error_message", d_2.a(error.stackTrace, 10))))
    }
}
