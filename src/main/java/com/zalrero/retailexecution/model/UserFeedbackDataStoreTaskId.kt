package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackData
import kotlin.reflect.KMutableProperty1

/**
 * String is an erased argument; the cast checks only that storeTaskId is mutable.
 */
internal object UserFeedbackDataStoreTaskId
  : KMutableProperty1<UserFeedbackData, String> by
UserFeedbackData::storeTaskId as KMutableProperty1<UserFeedbackData, String>
