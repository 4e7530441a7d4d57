/*
 * Exposes LiveTask.didFinishProductHunt as a mutable property reference; the signature ends in Z
 * because the field is a Boolean.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveTask
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [LiveTask.didFinishProductHunt].
 */
object DidFinishProductHuntProperty :
  MutablePropertyReference1Impl(LiveTask::class.java, "didFinishProductHunt", "getDidFinishProductHunt()Z", 0) {

  /**
   * Returns the Boolean boxed as Any, and throws if the receiver is not a LiveTask.
   */
  override fun get(liveTask: Any?): Any? = (liveTask as LiveTask).didFinishProductHunt

  /**
   * A null or non-Boolean value fails the cast and throws.
   */
  override fun set(liveTask: Any?, value: Any?) {
    (liveTask as LiveTask).didFinishProductHunt = value as Boolean
  }

}
