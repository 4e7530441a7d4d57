package com.zalrero.retailexecution.ui.util.visitStarter

import io.reactivex.Single

/**
 * A [VisitBarrier] to be used if we want to block the visit under certain circumstances.
 */
object BlockVisitBarrier: VisitBarrier() {

    /**
     * Blocks the visit start.
     */
    override fun isVisitAllowed(): Single<Boolean> = Single.just(false)
}
