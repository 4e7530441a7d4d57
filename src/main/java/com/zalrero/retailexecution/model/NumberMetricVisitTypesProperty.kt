/*
 * Wraps MetaNumberMetric.visitTypesString in a mutable property reference, pairing the field name
 * visitTypesString with typed get and set access for code that expects KMutableProperty1.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaNumberMetric
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [MetaNumberMetric.visitTypesString].
 */
object NumberMetricVisitTypesProperty :
    MutablePropertyReference1Impl(
        MetaNumberMetric::class.java,
        "visitTypesString",
        "getVisitTypesString()Ljava/lang/String;",
        0
    ) {

    /**
     * An unchecked cast, so a receiver of any other type throws ClassCastException.
     */
    override fun get(metaNumberMetric: Any?): Any? = (metaNumberMetric as MetaNumberMetric).visitTypesString

    /**
     * Only a non-null String passes the cast; anything else throws and the field stays unchanged.
     */
    override fun set(metaNumberMetric: Any?, value: Any?) {
        (metaNumberMetric as MetaNumberMetric).visitTypesString = value as String
    }

}
