/*
 * Publishes sourceA's current value through the mediator only while sourceB is true. A null
 * sourceA, or a false or unset sourceB, publishes null. The emitted argument itself is ignored.
 */
package com.zalrero.retailexecution.camerax.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

internal class JoinObserver8<T>(
    private val mediator: MediatorLiveData<String?>,
    private val sourceA: LiveData<String>,
    private val sourceB: LiveData<Boolean>
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val value = sourceA.value
        mediator.setValue(
            if (value != null && sourceB.value ?: false) value
            else null
        )
    }
}
