/*
 * Holds the title resource and icon resource for one group header; bind sets both together, and
 * the icon starts at 0.
 */
package com.zalrero.retailexecution.ui.adapter

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class StoreDetailsHeaderViewModel: StoreDetailsExpandableItemViewModel() {
    val titleKey = ObservableInt()
    private val _headerIconResId = MutableLiveData<Int>(0)
    val headerIconResId: LiveData<Int>
        get() = _headerIconResId

    fun bind(titleResId: Int, imageResId: Int) {
        this.titleKey.set(titleResId)
        // Setting value directly must run on the main thread, as LiveData requires.
        this._headerIconResId.value = imageResId
    }
}
