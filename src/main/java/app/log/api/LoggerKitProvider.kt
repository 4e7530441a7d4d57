/*
 * Maps a type string to a LoggerKit, checking the two built-in TAGs before KitRegistry.
 */
package app.log.api

import app.kit.registry.KitRegistry
import app.log.eventsink.EventSinkLogger
import com.melrario.event_service.feature.logger.LoggerKit
import com.melrario.event_service.feature.logger.loggly.LogglyLogger

interface LoggerKitProvider {

    companion object {
        fun resolveKit(type:String): LoggerKit {
            if (type == LogglyLogger.TAG) {
                return LogglyLogger
            }
            if (type == EventSinkLogger.TAG) {
                return EventSinkLogger
            }
            // Throws when no live kit is registered for the type, or when the one found is not a
            // LoggerKit.
            return (KitRegistry.find(type)
                ?: throw NullPointerException("null cannot be cast to non-null type com.melrario.event_service.feature.logger.LoggerKit")) as LoggerKit
        }
    }

}
