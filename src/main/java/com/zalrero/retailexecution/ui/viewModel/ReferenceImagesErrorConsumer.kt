package com.zalrero.retailexecution.ui.viewModel

import g.b.a0.e_2

/**
 * Errors are only printed to stderr and are not rethrown.
 */
private object ReferenceImagesErrorConsumer : e_2<Throwable> {
    override fun accept(error: Throwable) {
        error.printStackTrace()
    }
}
