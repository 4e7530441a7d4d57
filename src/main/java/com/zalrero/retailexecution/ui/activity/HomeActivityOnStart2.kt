/*
 * Rx error consumer that only prints each received throwable's stack trace.
 */
package com.zalrero.retailexecution.ui.activity

import io.reactivex.functions.Consumer

object HomeActivityOnStart2 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
