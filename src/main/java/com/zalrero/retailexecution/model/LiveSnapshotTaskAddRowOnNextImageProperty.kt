/*
 * Wraps LiveSnapshotTask.addRowOnNextImage as a mutable property reference, reading and writing it
 * on a receiver cast to LiveSnapshotTask.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveSnapshotTask

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LiveSnapshotTaskAddRowOnNextImageProperty :
    MutablePropertyReference1Impl(
        LiveSnapshotTask::class.java,
        LiveSnapshotTask::addRowOnNextImage.name,
        "getAddRowOnNextImage()Z",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as LiveSnapshotTask).addRowOnNextImage
    /**
     * Only a Boolean is accepted; null or other types throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveSnapshotTask).addRowOnNextImage = value as Boolean
    }
}
