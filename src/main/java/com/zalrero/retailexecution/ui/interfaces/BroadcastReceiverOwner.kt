package com.zalrero.retailexecution.ui.interfaces

import android.content.BroadcastReceiver
import android.content.ContextWrapper
import android.content.IntentFilter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Allows the implementing object to easily register broadcast receivers
 * that will only be active for the lifetime of the object (lifecycle-aware).
 */
interface BroadcastReceiverOwner {

    val broadcastReceiverSubscriber: LifecycleSubscriber

    fun registerBroadcastReceiver(broadcastReceiver: BroadcastReceiver, filter: IntentFilter) {
        broadcastReceiverSubscriber.registerReceiver(broadcastReceiver, filter)
    }

    fun unregisterReceivers() {
        broadcastReceiverSubscriber.unregisterReceivers()
    }

    /**
     * Registers broadcast receivers and unregisters them all when the lifecycle is destroyed.
     */
    class LifecycleSubscriber(private val contextWrapper: ContextWrapper, lifecycle: Lifecycle) : LifecycleObserver {

        /**
         * Every registered receiver is kept so ON_DESTROY can unregister each one from the same
         * context.
         */
        private val receivers = mutableListOf<BroadcastReceiver>()

        init {
            lifecycle.addObserver(this)
        }

        fun registerReceiver(broadcastReceiver: BroadcastReceiver, filter: IntentFilter) {
            receivers.add(broadcastReceiver)
            // Registered through the same contextWrapper that unregisters it, which Android
            // requires.
            contextWrapper.registerReceiver(broadcastReceiver, filter)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun unregisterReceivers() {
            // Runs on ON_DESTROY, so receivers stay active for the owner's whole lifetime, not
            // just while started.
            receivers.distinct().forEach { contextWrapper.unregisterReceiver(it) }
            receivers.clear()
        }
    }
}
