package com.zalrero.retailexecution.ui.activity

import g.b.a0.e_2

internal object ConnectMqttPrintStackTrace : e_2<Throwable> {
    override fun accept(error: Throwable) {
        error.printStackTrace()
    }
}
