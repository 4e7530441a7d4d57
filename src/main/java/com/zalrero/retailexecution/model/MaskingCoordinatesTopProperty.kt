/*
 * Wraps MaskingCoordinates.top as a mutable property reference acting on a receiver cast to
 * MaskingCoordinates.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.remote.producthunt.MaskingCoordinates

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MaskingCoordinatesTopProperty :
        MutablePropertyReference1Impl(MaskingCoordinates::class.java,
                MaskingCoordinates::top.name, "getTop()F", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MaskingCoordinates).top
    /**
     * Any Number is converted by toFloat, so a Double 0.25 stores 0.25f; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MaskingCoordinates).top = (value as Number).toFloat()
    }
}
