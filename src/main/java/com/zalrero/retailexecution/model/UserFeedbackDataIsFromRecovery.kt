/*
 * A singleton Boolean accessor for UserFeedbackData's isFromRecovery flag. Its get and set forward
 * to that property reference.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackData
import kotlin.reflect.KMutableProperty1

internal object UserFeedbackDataIsFromRecovery
  : KMutableProperty1<UserFeedbackData, Boolean> by
UserFeedbackData::isFromRecovery
