/*
 * Wraps MaskingCoordinates.left as a mutable property reference acting on a receiver cast to
 * MaskingCoordinates.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.remote.producthunt.MaskingCoordinates

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MaskingCoordinatesLeftProperty :
        MutablePropertyReference1Impl(MaskingCoordinates::class.java,
                MaskingCoordinates::left.name, "getLeft()F", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MaskingCoordinates).left
    /**
     * Any Number becomes a Float via toFloat, so the Int 5 stores 5.0; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MaskingCoordinates).left = (value as Number).toFloat()
    }
}
