/*
 * Names the two ways snapshot processing can finish: cancelled or done.
 */
package com.zalrero.retailexecution.camerax

enum class SnapshotOperation {
    CANCEL_PROCESSING_FINISHED,
    DONE_PROCESSING_FINISHED
}
