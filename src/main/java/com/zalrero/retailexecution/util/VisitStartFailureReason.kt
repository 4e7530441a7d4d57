/*
 * Reasons a visit may fail to start, from storage to lookup failures.
 */
package com.zalrero.retailexecution.util

enum class VisitStartFailureReason {
    NO_SPACE,
    NEARING_NO_SPACE,
    MISMATCHING_USERNAME,
    VISIT_TYPE_NOT_FOUND,
    TASK_NUMBER_NOT_FOUND
}
