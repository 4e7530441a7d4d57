/*
 * The base class for visit checks. Subclasses answer isVisitAllowed, and checkIsVisitAllowed turns
 * a false answer into a VisitBlockedException that holds the barrier, so the barrier's handleBlock
 * can be reached from the error.
 */
package com.zalrero.retailexecution.ui.util.visitStarter

import com.zalrero.retailexecution.util.TXLog
import io.reactivex.Single

abstract class VisitBarrier {

    /**
     * Uses the runtime subclass name, so each barrier logs under its own tag.
     */
    val logTag: String = this.javaClass.simpleName

    fun checkIsVisitAllowed(): Single<Boolean> {
        TXLog.d(logTag, "Checking if allowed...")
        return isVisitAllowed()
                .map { isAllowed ->
                    if (isAllowed) {
                        TXLog.d(logTag, "Visit is allowed!")
                    } else {
                        TXLog.d(logTag, "Visit is not allowed!")
                        throw VisitBlockedException(this)
                    }
                    isAllowed
                }
    }

    open fun handleBlock() {
        // Default nothing
    }

    abstract fun isVisitAllowed(): Single<Boolean>
}
