package app.kit.registry

import com.melrario.event_service.feature.core.Util
import com.melrario.event_service.feature.core.UtilEventListenerHandler

/**
 * A kit built on `Util` that can unregister its event listener via `removeListener()`.
 */
abstract class EventKit : Util() {
    fun removeListener() {
        // Removal is keyed by TAG, not by this instance.
        UtilEventListenerHandler.removeEventListener(TAG)
    }
}
