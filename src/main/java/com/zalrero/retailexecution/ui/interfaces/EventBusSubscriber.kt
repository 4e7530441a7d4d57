package com.zalrero.retailexecution.ui.interfaces

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import de.greenrobot.event.EventBus

/**
 * Allows the _EventBus_ to post events to the implementing object only while its lifecycle is started.
 */
interface EventBusSubscriber {

    /**
     * Build it with the owner's lifecycle so registration follows ON_START and ON_STOP.
     */
    val subscriber: LifecycleSubscriber

    /**
     * Registers the subscriber to the event bus on `ON_START` (sticky: the last posted events arrive at
     * once) and unregisters it on `ON_STOP`.
     */
    class LifecycleSubscriber(val subscriber: EventBusSubscriber, lifecycle: Lifecycle) : LifecycleObserver {

        init {
            // addObserver replays events up to the current state, so an already started owner is
            // registered at once.
            lifecycle.addObserver(this)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun registerToEventBus() {
            EventBus.getDefault().registerSticky(subscriber)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun unregisterFromEventBus() {
            EventBus.getDefault().unregister(subscriber)
        }
    }
}
