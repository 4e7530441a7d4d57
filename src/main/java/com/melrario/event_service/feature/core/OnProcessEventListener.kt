package com.melrario.event_service.feature.core

import androidx.annotation.Keep

/**
 * @property Implement this class on a Class/Object to process the [Util] related tasks.
 */
@Keep
interface OnProcessEventListener {

  /**
   * @property Function to listen to an error raised while processing an event.
   */
  fun onError(e: Throwable)

  /**
   * @property Function to listen to a successfully processed event data.
   */
  fun onSuccess()

}
