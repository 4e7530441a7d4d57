package com.zalrero.retailexecution.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

object LiveDataUtils {
    /**
     * Emits the value of [data] while [enabled] is true, and null otherwise.
     */
    @JvmStatic
    fun <T> join(data: LiveData<T?>, enabled: LiveData<Boolean>): LiveData<T?> =
        MediatorLiveData<T?>().apply {
            val update = { value = if (enabled.value == true) data.value else null }
            addSource(data) { update() }
            addSource(enabled) { update() }
        }
}
