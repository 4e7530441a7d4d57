/*
 * Maps each log severity to its wire string and a priority, where a higher priority means more
 * severe. parse throws NoSuchElementException for an unknown string.
 */
package com.zalrero.retailexecution.logging

enum class LogLevel(val value: String, val priority: Int) {
    CRITICAL("CRITICAL", 5),
    ERROR("ERROR", 4),
    WARNING("WARNING", 3),
    INFO("INFO", 2),
    DEBUG("DEBUG", 1);

    companion object {
        @JvmStatic
        fun parse(value: String) = values().first { it.value == value }
    }
}
