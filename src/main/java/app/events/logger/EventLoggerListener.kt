package app.events.logger

import app.events.logger.model.AppInfo
import app.events.logger.model.ProjectConfig
import com.melrario.event_service.feature.logger.OnLoggerEventListener

/**
 * Listeners used to add values at different levels of the logged payload:
 *     -> add values to the [AppInfo] object
 *     -> add values to the additional fields map
 *     -> add values to the [ProjectConfig] object
 */
interface EventLoggerListener : OnLoggerEventListener {

    /**
     * Called to add values to the given [AppInfo] object.
     */
    fun onAddMandatoryFields(appInfo: AppInfo): AppInfo

    /**
     * Called to add values to the given [ProjectConfig] object.
     */
    fun onAddDynamicDataFields(projectConfig: ProjectConfig): ProjectConfig

    /**
     * Called to add values to the additional fields map.
     */
    fun onAddDynamicAdditionalFields(additionalFields: MutableMap<String, Any?>): MutableMap<String, Any?>?
}
