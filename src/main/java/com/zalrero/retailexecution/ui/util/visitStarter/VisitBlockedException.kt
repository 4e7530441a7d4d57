/*
 * The error that carries the barrier which blocked a visit, with an optional message and cause.
 */
package com.zalrero.retailexecution.ui.util.visitStarter

class VisitBlockedException(val barrier: VisitBarrier,
                            val barrierMessage: String? = null, innerError: Throwable? = null)
    : Exception(innerError)
