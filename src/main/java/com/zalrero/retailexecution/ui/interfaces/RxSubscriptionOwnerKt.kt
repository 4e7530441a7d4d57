/*
 * Extension that hands a disposable to an owner's container, so it is disposed when that owner
 * clears its subscriptions.
 */
@file:JvmName("RxSubscriptionOwnerKt")

package com.zalrero.retailexecution.ui.interfaces

import io.reactivex.disposables.Disposable

fun Disposable.addTo(owner: RxSubscriptionOwner) = owner.addSubscription(this)
