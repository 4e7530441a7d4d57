package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmSubTask

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The id is a non-null String; a receiver other than RealmSubTask throws
 * ClassCastException.
 */
object RealmSubTaskIdProperty : MutablePropertyReference1Impl ( RealmSubTask::class.java, "id", "getId()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as RealmSubTask).id
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as RealmSubTask).id = value as String
  }
}
