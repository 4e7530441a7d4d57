/*
 * Collects RxJava disposables in a container that the implementer supplies, so they can be
 * disposed together; the interface's addSubscription and clearSubscriptions only forward to it.
 * The lifecycle container observes a Lifecycle and clears everything on ON_DESTROY.
 */
package com.zalrero.retailexecution.ui.interfaces

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

interface RxSubscriptionOwner {

    open class RxSubscriptionContainer {
        private val composite = CompositeDisposable()

        open fun addSubscription(disposable: Disposable) {
            composite.add(disposable)
        }

        open fun clearSubscriptions() {
            // clear disposes every held subscription but leaves the composite usable, so
            // subscriptions added later are kept and are disposed by the next clear.
            composite.clear()
        }
    }

    class LifecycleRxSubscriptionContainer(lifecycle: Lifecycle) : RxSubscriptionContainer(), LifecycleObserver {
        init {
            lifecycle.addObserver(this)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        override fun clearSubscriptions() {
            super.clearSubscriptions()
        }
    }

    // Implementers provide the container that holds their subscriptions.
    val subscriptionContainer: RxSubscriptionContainer

    // This is the part that provides the implementation.
    fun addSubscription(disposable: Disposable) {
        subscriptionContainer.addSubscription(disposable)
    }

    fun clearSubscriptions() {
        subscriptionContainer.clearSubscriptions()
    }

}
