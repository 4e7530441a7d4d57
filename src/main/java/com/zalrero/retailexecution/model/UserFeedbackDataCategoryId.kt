/*
 * A singleton Int accessor for UserFeedbackData's categoryId. It gets and sets the value on
 * whichever receiver is passed in.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackData
import kotlin.reflect.KMutableProperty1

internal object UserFeedbackDataCategoryId
  : KMutableProperty1<UserFeedbackData, Int> by
UserFeedbackData::categoryId
