/*
 * Exposes one walk-through page to its view as read-only LiveData. initialize copies a
 * WalkThroughPayLoad's position, image, title, text and Lottie name into private mutable holders,
 * which the public getters return typed as LiveData.
 */
package com.zalrero.retailexecution.ui.viewModel.walkThrough

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalrero.retailexecution.ui.viewModel.BaseViewModel

class WalkThroughPageViewModel(application: Application) : BaseViewModel(application), LifecycleObserver {
    /**
     * Every holder keeps -1 (or an empty name) until initialize runs, so observers see those
     * values first.
     */
    private val _position = MutableLiveData<Int>(-1)
    private val _imageResId = MutableLiveData<Int>(-1)
    private val _mainTitle = MutableLiveData<Int>(-1)
    private val _textResId = MutableLiveData<Int>(-1)
    private val _lottieFileName = MutableLiveData<String>("")

    val position: LiveData<Int>
        get() = _position

    val mainTitle: LiveData<Int>
        get() = _mainTitle

    val imageResId: LiveData<Int>
        get() = _imageResId

    val textResId: LiveData<Int>
        get() = _textResId

    val lottieFileName: LiveData<String>
        get() = _lottieFileName


    /**
     * Uses setValue, so it must be called on the main thread; observers are notified one field at
     * a time in this order.
     */
    fun initialize(payLoad: WalkThroughPayLoad) {
        _position.value = payLoad.position
        _imageResId.value = payLoad.imageResId
        _mainTitle.value = payLoad.mainTitleResId
        _textResId.value = payLoad.textResId
        _lottieFileName.value = payLoad.lottieFileName
    }
}
