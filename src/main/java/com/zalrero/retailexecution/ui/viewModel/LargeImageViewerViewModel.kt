/*
 * Holds one image path and one store name as live data; both stay empty until initialize replaces
 * them together.
 */
package com.zalrero.retailexecution.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LargeImageViewerViewModel : ViewModel() {
    val imagePath = MutableLiveData("")
    val storeName = MutableLiveData("")

    fun initialize(newImagePath: String, newStoreName: String) {
        imagePath.value = newImagePath
        storeName.value = newStoreName
    }
}
