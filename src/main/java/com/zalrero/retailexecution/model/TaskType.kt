/*
 * Numbers each task kind and gives it a text name; the companion looks kinds up by number or by
 * enum name, and log gives a lowercase label.
 */
package com.zalrero.retailexecution.model

enum class TaskType(var value: Int, val text: String) {

    SCENE(1, "SCENE"),
    SURVEY(2, "SURVEY"),
    FORM(3, "FORM"),
    PRICING(4, "PRICING"),
    MANUAL_COLLECTION(5, "MANUAL_COLLECTION"),
    COMBO(6, "COMBO"),
    UNDEFINED(-1, "UNDEFINED");

    companion object {
        /**
         * Throws NoSuchElementException for an unmatched number, such as 7.
         */
        @JvmStatic
        fun fromValue(value: Int) = TaskType.values().first { it.value == value }

        /**
         * False for null or unmatched numbers; -1 matches UNDEFINED.
         */
        @JvmStatic
        fun isTypeSupported(value: Int?) = values().any { it.value == value }

        @JvmStatic
        fun fromValue(name: String) = TaskType.values().first { it.name == name }
    }

    fun log(): String {
        return when (this) {
            SCENE -> "snapshot"
            else -> this.text.toLowerCase()
        }
    }
}
