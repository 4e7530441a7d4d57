package com.zalrero.retailexecution.ui.activity

import g.b.a0.e_2

internal object SubscribeErrorPrintStackTrace : e_2<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
