/*
 * Callback interface for reporting answer selections and toolbar state.
 */
package com.zalrero.retailexecution.common.feedback

interface FeedbackListener {

    fun answerSelected(answer: SelectedAnswer)

    fun updateToolbar(hasNext: Boolean, lastSelectedPos: Int)

}
