package com.melrario.event_service.feature.core

import androidx.annotation.Keep

/**
 * @property Abstract class to represent a Util.
 */
@Keep
abstract class Util {

  /**
   * @property Property to provide the id of the calling Util
   */
  val identifier: String by lazy { TAG }

    /**
     * @property Abstract val to hold the tag defined in subclass implementation
     */
   abstract val TAG : String

}
