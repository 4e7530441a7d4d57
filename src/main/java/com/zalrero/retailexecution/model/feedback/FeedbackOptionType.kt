package com.zalrero.retailexecution.model.feedback

/**
 * This enum represent the type of the feedback option we are working with
 * will be filed from config by the type string.
 */
enum class FeedbackOptionType(val text: String) {
    TASK(text = "task"),
    SESSION(text = "session"),
    STORE(text = "store");

    companion object {
        fun parse(text: String): FeedbackOptionType {
            // Throws NoSuchElementException when no constant's text matches exactly; the
            // comparison is case-sensitive.
            return FeedbackOptionType.values().first { it.text == text }
        }
    }
}
