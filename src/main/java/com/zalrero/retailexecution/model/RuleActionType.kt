/*
 * Rule action kinds, each carrying its lowercase snake_case actionName string.
 */
package com.zalrero.retailexecution.model

enum class RuleActionType(var actionName: String) {
    WARNING("warning"),
    WRONG("wrong"),
    REFERENCE_UPDATE("reference_update"),
    RETAKE_ALERT("retake_alert"),
    RETAKE_FORCE("retake_force"),
    CHECK_WITHOUT_ALERT("check_without_alert");
}
