/*
 * Lists the survey question types, each with the short code it carries in data.
 */
package com.zalrero.retailexecution.model.survey

enum class QuestionType(val value: String) {
    TEXT("T"),
    NUMERIC("N"),
    NUMERIC_RANGE ("NN"),
    MULTIPLE_CHOICE("C"),
    MULTIPLE_CHOICE_NUMERIC("CN"),
    RADIO("R"),
    RADIO_WITH_TEXT("RT"),
    BARCODE_SCAN("S");

    companion object {
        @JvmStatic
        fun getQuestionType(string: String): QuestionType? {
            // Matches the code exactly and case-sensitively. An unknown code returns null instead
            // of throwing.
            return values().find { it.value == string }
        }
    }
}
