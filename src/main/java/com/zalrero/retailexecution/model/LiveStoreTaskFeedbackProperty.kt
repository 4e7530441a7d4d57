/*
 * Singleton mutable property reference for LiveStoreTask.feedback; both accessors cast the
 * receiver to LiveStoreTask before touching the field.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.metadata.LiveTaskFeedback

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LiveStoreTaskFeedbackProperty : MutablePropertyReference1Impl ( LiveStoreTask::class.java, "feedback", "getFeedback()Lcom/zalrero/retailexecution/model/metadata/LiveTaskFeedback;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as LiveStoreTask).feedback
  }

  /**
   * The nullable cast lets null through, so this handle can clear feedback.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as LiveStoreTask).feedback = value as LiveTaskFeedback?
  }
}
