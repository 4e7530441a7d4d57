/*
 * Binds menu items to data-binding observables. Each action runs once immediately to set the
 * initial state, then again on every property change, whatever property changed. The lifecycle
 * variant registers its callback when its lifecycle observer is created and removes it on
 * ON_DESTROY. The other variants never unregister, so the observable keeps referencing the menu
 * item.
 */
package com.zalrero.retailexecution.util.extension

import android.view.Menu
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Perform the update action when the `Observable` changes
 */
inline fun <T : BaseObservable> MenuItem.bindAndSet(observable: T, crossinline action: MenuItem.(T) -> Unit) {
    action(observable)
    observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            action(observable)
        }
    })
}

/**
 * Perform the update action when the `Observable` changes
 */
inline fun <T : BaseObservable> Menu.bindAndSet(@IdRes itemId: Int, observable: T, crossinline action: MenuItem.(T) -> Unit) {
    // The id must match an item in this menu or its submenus; findItem returns null otherwise.
    findItem(itemId).bindAndSet(observable, action)
}

/**
 * Perform the update action when the `Observable` changes, until the `Lifecycle` is destroyed
 */
inline fun <T : BaseObservable> MenuItem.bindAndSet(
    observable: T,
    lifecycle: Lifecycle,
    crossinline action: MenuItem.(T) -> Unit
) {
    action(observable)
    lifecycle.addObserver(object : LifecycleObserver {

        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                action(observable)
            }
        }

        init {
            // Runs while the observer object is constructed, so the callback is attached before
            // addObserver is even called.
            observable.addOnPropertyChangedCallback(callback)
        }


        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun clear() {
            // Removing the same callback instance stops further updates and releases the
            // observable's reference to the action.
            observable.removeOnPropertyChangedCallback(callback)
        }
    })
}
