/*
 * Resolves a feedback answer's title from its translation key, falling back to a fixed text when
 * no translation exists.
 */
package com.zalrero.retailexecution.util.extension

import android.content.Context
import com.zalrero.retailexecution.model.feedback.MetaFeedbackTypeAnswer

fun MetaFeedbackTypeAnswer.getTitle(context: Context): String {
    val answerTitle = context.localize(translationKey) ?: ""
    // A localized text equal to the key means no translation exists, so fallback is used; a null
    // key yields "", which never matches.
    return answerTitle.runIf(answerTitle == translationKey) {
        fallback
    }
}
