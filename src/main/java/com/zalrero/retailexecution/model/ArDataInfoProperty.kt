/*
 * Wraps RealmUploadScene.arDataInfo in a mutable property reference whose name, arDataInfo,
 * matches the stored field.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.upload.RealmUploadScene
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [RealmUploadScene.arDataInfo].
 */
object ArDataInfoProperty :
  MutablePropertyReference1Impl(RealmUploadScene::class.java, "arDataInfo", "getArDataInfo()Ljava/lang/String;", 0) {

  /**
   * Casts without a check, so a different receiver type throws ClassCastException.
   */
  override fun get(realmUploadScene: Any?): Any? = (realmUploadScene as RealmUploadScene).arDataInfo

  /**
   * Only a non-null String passes the cast; anything else throws.
   */
  override fun set(realmUploadScene: Any?, value: Any?) {
    (realmUploadScene as RealmUploadScene).arDataInfo = value as String
  }

}
