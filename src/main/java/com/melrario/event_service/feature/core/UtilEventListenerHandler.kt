package com.melrario.event_service.feature.core

import androidx.annotation.Keep
import java.lang.ref.WeakReference

/**
 * @property Map to provide the events caused by Util based on it's types.
 */
@Keep
object UtilEventListenerHandler {

  /**
   * Values are weak, so a listener the caller no longer references strongly can be collected, and
   * lookups then return null.
   */
  private var eventListenerMap: MutableMap<String, WeakReference<OnProcessEventListener>> = mutableMapOf()

  /**
   * @param id represents a unique identifier/type for an event.
   * @param eventListener represents Event of type [OnProcessEventListener]
   *
   * Function to add/replace an event in the map of [UtilEventListenerHandler]
   */
  fun addEventListener(id: String, eventListener: OnProcessEventListener?) {
    // One slot per id: a second call with the same id replaces the first. A null listener is
    // stored as an empty reference.
    eventListenerMap[id] = (WeakReference<OnProcessEventListener>(eventListener))
  }

  /**
   * @param id represents a unique identifier/type for an event.
   *
   * Function to retrieve Event/Listener from the map of [UtilEventListenerHandler].
   */
  fun getEventListener(id : String) = eventListenerMap[id]?.get()

  /**
   * Function to remove listener from [UtilEventListenerHandler]
   */
  fun removeEventListener(id: String) {
    // No-op when the id is absent.
    eventListenerMap.remove(id)
  }

  /**
   * Function to clear all the listeners from the map
   */
  fun clear() {
    eventListenerMap.clear()
  }

}
