/*
 * One feedback answer; isSelected is mutable and counts in data-class equality.
 */
package com.zalrero.retailexecution.common.feedback

data class SelectedAnswer(
    val answerText: String,
    val answerId: String,
    var isSelected: Boolean = false,
    val hasFollowupQuestions: Boolean = false
)
