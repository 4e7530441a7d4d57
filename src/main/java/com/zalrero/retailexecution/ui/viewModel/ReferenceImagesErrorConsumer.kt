/*
 * Handles errors from an RxJava stream by printing the throwable's stack trace.
 */
package com.zalrero.retailexecution.ui.viewModel

import io.reactivex.functions.Consumer

private object ReferenceImagesErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.printStackTrace()
    }
}
