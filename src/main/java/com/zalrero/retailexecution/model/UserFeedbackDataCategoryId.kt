package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackData
import kotlin.reflect.KMutableProperty1

/**
 * Requires a mutable categoryId; otherwise the object's initializer throws ClassCastException.
 */
internal object UserFeedbackDataCategoryId
  : KMutableProperty1<UserFeedbackData, Int> by
UserFeedbackData::categoryId as KMutableProperty1<UserFeedbackData, Int>
