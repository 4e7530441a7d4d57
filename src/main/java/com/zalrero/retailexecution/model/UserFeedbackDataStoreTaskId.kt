/*
 * A singleton String accessor for UserFeedbackData's storeTaskId. It gets and sets the value
 * through the delegated property reference.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackData
import kotlin.reflect.KMutableProperty1

internal object UserFeedbackDataStoreTaskId
  : KMutableProperty1<UserFeedbackData, String> by
UserFeedbackData::storeTaskId
