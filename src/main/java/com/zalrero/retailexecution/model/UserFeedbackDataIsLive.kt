/*
 * A singleton that reads and writes UserFeedbackData's isLive Boolean by delegating all
 * KMutableProperty1 members to that reference.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackData
import kotlin.reflect.KMutableProperty1

internal object UserFeedbackDataIsLive
  : KMutableProperty1<UserFeedbackData, Boolean> by
UserFeedbackData::isLive
