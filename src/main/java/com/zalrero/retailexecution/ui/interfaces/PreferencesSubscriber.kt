package com.zalrero.retailexecution.ui.interfaces

import android.content.SharedPreferences
import android.preference.PreferenceManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.zalrero.retailexecution.TXApp

/**
 * Represents an object that is able to subscribe for preferences changes.
 */
interface PreferencesSubscriber {

    /**
     * Use LifecycleSubscriptionsContainer to have subscriptions cleared on ON_DESTROY without
     * calling clearSubscriptions.
     */
    val subscriptionContainer: SubscriptionsContainer

    /**
     * The following method is a convenient abstraction of the subscriptionContainer.
     */
    fun clearSubscriptions() {
        subscriptionContainer.clearSubscriptions()
    }

    /**
     * The following method is a convenient abstraction of the subscriptionContainer.
     */
    fun registerPreference(preferenceKey: String, action: () -> Unit) {
        subscriptionContainer.registerPreference(preferenceKey, action)
    }

    /**
     * Holds subscriptions to preference changes.
     */
    open class SubscriptionsContainer {

        private val listeners = mutableListOf<SharedPreferences.OnSharedPreferenceChangeListener>()

        fun registerPreference(preferenceKey: String, action: () -> Unit) {
            val listener = object : SharedPreferences.OnSharedPreferenceChangeListener {
                override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
                    // Every key change reaches the listener. Only the registered key runs the
                    // action, and a null key never matches.
                    if (preferenceKey == key) {
                        action()
                    }
                }
            }
            // SharedPreferences holds listeners only weakly. This list keeps them reachable so
            // they are not garbage collected while subscribed.
            listeners.add(listener)
            // Only the app's default preferences are observed; changes in other preference files
            // never fire.
            PreferenceManager.getDefaultSharedPreferences(TXApp.appContext)
                .registerOnSharedPreferenceChangeListener(listener)
            // Fire the action for the first time.
            action()
        }

        /**
         * Call this method on `onDestroy`.
         */
        open fun clearSubscriptions() {
            // Must use the same default preferences the listeners were registered on.
            listeners.forEach { listener ->
                PreferenceManager.getDefaultSharedPreferences(TXApp.appContext)
                    .unregisterOnSharedPreferenceChangeListener(listener)
            }
        }
    }

    /**
     * Does the same as the super class but clears subscriptions on `onDestroy` automatically.
     */
    class LifecycleSubscriptionsContainer(lifecycle: Lifecycle) : SubscriptionsContainer(), LifecycleObserver {

        init {
            lifecycle.addObserver(this)
        }

        /**
         * Called by the lifecycle on ON_DESTROY, unregistering every listener.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        override fun clearSubscriptions() {
            super.clearSubscriptions()
        }
    }
}
