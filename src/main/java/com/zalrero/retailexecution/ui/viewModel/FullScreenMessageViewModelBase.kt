/*
 * Shared base for full-screen message screens: subclasses supply an image resource and an onAction
 * reaction and fill the observable texts, and both buttons report through actionInvoked as
 * payloads. Whether the cancel button shows is decided on each attachView from canClose.
 */
package com.zalrero.retailexecution.ui.viewModel

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zalrero.retailexecution.ui.util.FullScreenMessagePayload
import io.reactivex.subjects.PublishSubject

abstract class FullScreenMessageViewModelBase : BaseViewModel() {
    abstract val imageResId: Int

    val title = ObservableField<String>()
    val message = ObservableField<String>()
    val actionText = ObservableField<String>()
    val comment = ObservableField<String>()
    val showCancelButton = ObservableBoolean(false)
    val showComment = ObservableBoolean(false)

    /**
     * A PublishSubject is hot, so only subscribers attached before a button press receive that
     * payload.
     */
    val actionInvoked = PublishSubject.create<FullScreenMessagePayload>()

    open fun onCancel() {
        actionInvoked.onNext(FullScreenMessagePayload.CANCEL)
    }

    abstract fun onAction()

    override fun attachView(savedInstanceState: Bundle?, intent: Intent?) {
        super.attachView(savedInstanceState, intent)
        showCancelButton.set(canClose())
    }

    open fun canClose() = true
}
