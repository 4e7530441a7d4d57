package com.melrario.event_service.feature.logger.eventsink

import androidx.annotation.Keep
import com.melrario.event_service.feature.logger.OnLoggerEventListener
import app.events.payload.PublisherInfo
import app.events.payload.SessionInfo

/**
 * @property Interface to represent / listen to event sink events.
 */
@Keep

interface OnEventSinkEventListener : OnLoggerEventListener {

  /**
   * @param log represents the [PublisherInfo] to extend
   *
   * Function to add mandatory fields
   */
  fun onAddMandatoryFields(log: PublisherInfo) : PublisherInfo

  /**
   * @param log represents the [SessionInfo] to extend
   *
   * Function to add dynamic fields from variable fields
   */
  fun onAddDynamicDataFields(log: SessionInfo) : SessionInfo

}
