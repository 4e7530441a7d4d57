/*
 * Error handler of the version check that prints the stack trace, then logs the failure as a
 * version status error.
 */
package com.zalrero.retailexecution.ui.activity

import com.zalrero.retailexecution.logging.LogsFunctionsK

import io.reactivex.functions.Consumer

object HomeActivityVerifyVersion2 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
        LogsFunctionsK.logVersionStatusReceivedError(throwable)
    }
}
