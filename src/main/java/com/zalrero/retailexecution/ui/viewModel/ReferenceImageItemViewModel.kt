/*
 * Holds one reference image's url and type. On user action it publishes them as a ReferencePayload
 * to subscribers of referenceImageActionInvoked.
 */
package com.zalrero.retailexecution.ui.viewModel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import io.reactivex.subjects.PublishSubject

class ReferenceImageItemViewModel : ViewModel() {

    private lateinit var referenceImageType: ReferenceImageType

    val referenceImageActionInvoked = PublishSubject.create<ReferencePayload>()

    val url = ObservableField<String>()

    /**
     * Emits nothing while url is null, which also keeps the lateinit type from being read before
     * update has set it.
     */
    fun onAction() {
        val imageUrl = url.get()
        if(imageUrl != null){
            referenceImageActionInvoked.onNext(ReferencePayload(imageUrl, referenceImageType))
        }
    }
    
    fun update(url: String, referenceImageType: ReferenceImageType){
        this.url.set(url)
        this.referenceImageType = referenceImageType
    }
}
