/*
 * Singleton mutable property reference for LiveSession.fakeGps: get and set cast the untyped
 * receiver to LiveSession, then read or write the flag.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveSession

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LiveSessionFakeGpsProperty : MutablePropertyReference1Impl ( LiveSession::class.java, "fakeGps", "getFakeGps()Z", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as LiveSession).fakeGps
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as LiveSession).fakeGps = value as Boolean
  }
}
