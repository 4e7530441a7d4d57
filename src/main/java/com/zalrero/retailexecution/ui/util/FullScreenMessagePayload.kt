/*
 * The two outcomes a full-screen message can report: cancel or execute.
 */
package com.zalrero.retailexecution.ui.util

enum class FullScreenMessagePayload {
    CANCEL,
    EXECUTE
}
