package com.melrario.core.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property that is dropped when the fragment is destroyed, so the fragment holds no
 * reference to it afterwards. Reading it while unset throws IllegalStateException.
 */
class AutoClearedValue<T : Any> : ReadWriteProperty<Fragment, T> {
    private var value: T? = null
    private var observing = false

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is read while unset")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        if (!observing) {
            observing = true
            thisRef.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    this@AutoClearedValue.value = null
                }
            })
        }
        this.value = value
    }
}
