/*
 * Reports a finished snapshot operation with its task instance, deletion flag and image count.
 */
package com.zalrero.retailexecution.camerax

data class SnapshotPayload(
    val operation: SnapshotOperation,
    val taskInstanceId: String,
    val isDeleted: Boolean,
    val imagesCount: Int
)
