/*
 * Provides an RxJava success consumer for reference image metadata that ignores the value it
 * receives, null included.
 */
package com.zalrero.retailexecution.ui.viewModel

import com.zalrero.retailexecution.model.imagereference.MetaImagesReferencesData

import io.reactivex.functions.Consumer

private object ReferenceImagesSuccessConsumer : Consumer<MetaImagesReferencesData> {
    @Suppress("EmptyFunctionBlock")
    override fun accept(t: MetaImagesReferencesData?) {
    }
}
