package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmTaskFeedbackAnswer

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Unlike the Int ids on the feedback answer types, this id is a non-null String.
 */
object RealmTaskFeedbackAnswerIdProperty : MutablePropertyReference1Impl ( RealmTaskFeedbackAnswer::class.java, "id", "getId()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as RealmTaskFeedbackAnswer).id
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as RealmTaskFeedbackAnswer).id = value as String
  }
}
