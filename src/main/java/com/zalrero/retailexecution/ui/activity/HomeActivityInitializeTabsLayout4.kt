/*
 * Rx error consumer that prints each received throwable's stack trace and nothing else.
 */
package com.zalrero.retailexecution.ui.activity

import io.reactivex.functions.Consumer

object HomeActivityInitializeTabsLayout4 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
