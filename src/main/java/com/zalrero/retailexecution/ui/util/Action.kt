/*
 * Actions a UI item can request; ActionPayload carries one of them together with its context.
 */
package com.zalrero.retailexecution.ui.util

enum class Action {
    EXECUTE,
    DUPLICATE,
    EDIT_DETAILS,
    REMOVE,
    CANCEL,
    VIEW_IMAGES,
    ADD_TASK,
    REVIEW_REPORT,
    ANALYZE_REPORT_ERROR,
    UNAVAILABLE_REPORT_ERROR,
    FEEDBACK,
    VIEW_REFERENCE_IMAGE
}
