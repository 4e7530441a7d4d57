/*
 * RxJava error consumer that does nothing except print the throwable's stack trace.
 */
package com.zalrero.retailexecution.ui.activity

import io.reactivex.functions.Consumer

internal object SubscribeErrorPrintStackTrace : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
