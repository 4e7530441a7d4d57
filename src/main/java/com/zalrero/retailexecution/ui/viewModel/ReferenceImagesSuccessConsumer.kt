package com.zalrero.retailexecution.ui.viewModel

import com.zalrero.retailexecution.model.imagereference.MetaImagesReferencesData

import g.b.a0.e_2

/**
 * The loaded data is dropped, and the suppression keeps the empty body from being flagged.
 */
private object ReferenceImagesSuccessConsumer : e_2<MetaImagesReferencesData> {
    @Suppress("EmptyFunctionBlock")
    override fun accept(t: MetaImagesReferencesData?) {
    }
}
