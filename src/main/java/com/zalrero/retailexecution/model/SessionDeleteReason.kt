/*
 * Pairs each session end reason with a stored value and a deeplink value; getValue looks reasons
 * up by the stored value only.
 */
package com.zalrero.retailexecution.model

enum class SessionDeleteReason(val value: String, val deeplinkValue: String) {
    None("user_ended", "completed"),
    NoTasksPerformed("no_tasks_performed", "canceled"),
    UserCanceled("user_canceled", "canceled_with_tasks"),
    Automatically("visit_expired", "end_of_day");

    companion object {
        @JvmStatic
        fun getValue(value: String): SessionDeleteReason {
            // Throws NoSuchElementException when no entry matches.
            return SessionDeleteReason.values().first { it.value == value }
        }
    }
}
