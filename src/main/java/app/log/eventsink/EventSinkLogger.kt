/*
 * Turns one log call into a JSON event. The message becomes the event name, the registered
 * listener supplies publisher and session fields, and the stored sequence for this logger is
 * attached. Extra fields are then added as string properties.
 */
package app.log.eventsink

import com.melrario.event_service.application.App
import com.melrario.event_service.feature.logger.LoggerKit
import com.melrario.event_service.feature.logger.eventsink.OnEventSinkEventListener
import app.events.payload.EventSinkMessage
import app.events.payload.PublisherInfo
import app.events.payload.SessionInfo
import app.log.config.FileUploadMode
import app.log.config.LogFileManager
import app.logs.support.JsonConverter

object EventSinkLogger : LoggerKit() {
    override fun onProcessLog(data: Map<String, String>, message: String, extraFields: Map<String, Any>): String {
        val event = EventSinkMessage()
        // Any listener that is not an OnEventSinkEventListener makes this cast throw.
        val sessionDataFactory = eventListener as OnEventSinkEventListener

        with(event) {
            eventName = message

            with(sessionDataFactory.onAddMandatoryFields(PublisherInfo())) {
                // The event. qualifier is needed because inside this block the PublisherInfo
                // receiver shadows same-named properties.
                event.publisherName = publisherName
                event.publisherVersion = publisherVersion
            }

            with(sessionDataFactory.onAddDynamicDataFields(SessionInfo())) {
                event.environment = environment
                event.installationUid = installationUid
                event.projectName = projectName
                event.sessionUid = sessionUid
                event.salesRepId = salesRepId
                event.timestamp = timestamp
            }

            sequence = storageRepo.getSequence(TAG)
        }

        val json = gson.toJsonTree(event).asJsonObject

        for ((k, v) in extraFields) {
            if (v == null) continue

            // These are added after serialization, so an extra key that matches an event field
            // replaces it, and values always become strings.
            json.addProperty(k, v.toString())
        }

        return JsonConverter.toJson(json)
    }

    override val FILE_UPLOAD_FORM = FileUploadMode.SEPARATED

    /**
     * LoggerKitProvider matches against this simple class name, and it is also the prefix of the
     * sequence key.
     */
    override val TAG = EventSinkLogger::class.simpleName.toString()

    override val LOG_FILE_NAME_PREFIX = "eventsink"

    val storageRepo: LogFileManager by lazy { App.appComponent.createSettings() }

    private val gson by lazy { App.appComponent.gson() }
}
