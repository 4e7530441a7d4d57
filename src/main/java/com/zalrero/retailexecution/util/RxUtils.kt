/*
 * Emits one placeholder zero, observed on the given scheduler or a new thread, as a chain starting
 * point.
 */
package com.zalrero.retailexecution.util

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

object RxUtils {

    @JvmStatic
    @JvmOverloads
    fun startOnThread(thread: Scheduler = Schedulers.newThread()): Single<*> =
            Single.just(0)
                    .observeOn(thread)
}
