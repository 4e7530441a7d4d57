package com.melrario.event_service.feature.logger

import androidx.annotation.Keep
import com.melrario.event_service.feature.core.OnProcessEventListener

/**
 * @property Interface to represent / listen to event type [LoggerKit].
 */
@Keep
interface OnLoggerEventListener : OnProcessEventListener{

  /**
   * @property Function to happen before process log.
   */
  fun onPreExecute()

  /**
   * @property Function to happen after process log.
   */
  fun onPostExecute()

}
