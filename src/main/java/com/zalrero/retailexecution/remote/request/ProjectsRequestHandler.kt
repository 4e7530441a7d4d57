package com.zalrero.retailexecution.remote.request

import com.zalrero.retailexecution.model.auth.RealmProject
import com.zalrero.retailexecution.model.auth.RealmUserProjects
import com.zalrero.retailexecution.model.metadata.RealmRoute
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.remote.validator.RealmUserProjectsValidator
import com.zalrero.retailexecution.util.Preferences
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Headers

/**
 * A request handler for receiving, validating and storing [RealmUserProjects].
 *
 * ### Process ###
 * - Perform a request to the metadata endpoint.
 * - Validate the results.
 * - Select a project.
 * - Store [RealmUserProjects] and selected [RealmProject].
 * - Start the next request handler ([RoutesRequestHandler]).
 */
class ProjectsRequestHandler(
    config: Boolean,
    withBiPermissionsInfo: Boolean,
    normalThreading: Boolean,
    private val requestedProjectName: String?,
    val routeSelector: ((route: RealmRoute) -> Boolean)?
) : BaseRequestHandler<RealmUserProjects, RealmUserProjectsValidator>(config, withBiPermissionsInfo, normalThreading) {

    companion object {
        /**
         * Request to get projects and select the one with the given name.
         *
         * Requires a [RealmProject.name], so it will change the selected project.
         */
        @JvmStatic
        fun changeProject(projectName: String?): Single<RealmUserProjects> =
            ProjectsRequestHandler(
                config = true,
                withBiPermissionsInfo = true,
                normalThreading = false,
                requestedProjectName = projectName,
                routeSelector = null
            ).get()

        /**
         * Request to get projects and select the one with the given name.
         * The [routeSelector] is handed on to the [RoutesRequestHandler].
         *
         * Requires a [RealmProject.name], so it will change the selected project.
         */
        @JvmStatic
        fun changeProjectAndRoute(projectName: String?, routeSelector: ((RealmRoute) -> Boolean)?): Single<RealmUserProjects> =
            ProjectsRequestHandler(
                config = true,
                withBiPermissionsInfo = true,
                normalThreading = false,
                requestedProjectName = projectName,
                routeSelector = routeSelector
            ).get()

        /**
         * Request that hands a selector for the route with the given [routeId] on to the [RoutesRequestHandler].
         */
        @JvmStatic
        fun changeRoute(routeId: String): Single<RealmUserProjects> =
            ProjectsRequestHandler(
                config = true,
                withBiPermissionsInfo = true,
                normalThreading = false,
                requestedProjectName = null,
                routeSelector = { it.id == routeId }
            ).get()

        /**
         * Request to get projects along with the following metadata.
         */
        @JvmStatic
        fun getFullMetadata(): Single<RealmUserProjects> =
            ProjectsRequestHandler(
                config = true,
                withBiPermissionsInfo = true,
                normalThreading = false,
                requestedProjectName = null,
                routeSelector = null
            ).get()

        /**
         * Only this factory sets normalThreading to true, and its threading argument is passed as
         * withBiPermissionsInfo.
         */
        @JvmStatic
        fun getProjects(threading: Boolean): Single<RealmUserProjects> =
            ProjectsRequestHandler(
                config = true,
                withBiPermissionsInfo = threading,
                normalThreading = true,
                requestedProjectName = null,
                routeSelector = null
            ).get()
    }

    private val preferences: Preferences = Preferences()
    /**
     * Stays null until selectProject runs and finds a match.
     */
    private var projectName: String? = null

    override val validator: RealmUserProjectsValidator = RealmUserProjectsValidator()
    override val emptyResult: RealmUserProjects = RealmUserProjects()

    /**
     * The trailing slash makes the relative path below resolve under the server URL instead of
     * replacing its last segment.
     */
    override fun executeRequest(): Single<out RealmUserProjects> =
        RetroUtils.client(UserProjectsRequest::class.java, RetroUtils.getDefaultServerUrl() + "/", true, null).dispatch("MOBILE_APP")


    override fun createNextHandler(): BaseRequestHandler<*, *> {
        validator.isValid(requestResults)   // check if validation failed

        // Projects are stored here, before selectProject, and stored again in saveData.
        preferences.projects = requestResults.projects
        selectProject()

        // The non-null assertion holds because selectProject either assigns projectName or throws.
        return RoutesRequestHandler(
            isSerial = false,
            uiTransfer = false,
            fallToPreviousOnError = false,
            projectName = projectName!!,
            autoSelectRoute = true,
            routeSelector = routeSelector
        )
    }

    override fun saveData(): Single<Boolean> {
        // GDPR counts as signed when a signing time exists or the user is internal.
        preferences.wasGdprSigned = requestResults.gdprSigningTime != null
                || requestResults.isInternal

        preferences.projects = requestResults.projects
        // While no project has been selected, the stored project name is left unchanged.
        projectName?.let { preferences.projectName = it }

        return Single.just(true)
    }

    private fun selectProject() {
        log("Selecting project...")
        val oldProjectName = preferences.projectName
        val newProjectsNames = requestResults.projects.map { it.name }
        var selectedProject: String? = null

        // Every match has the same name, so continuing after a hit cannot change the result.
        if (requestedProjectName != null) {
            newProjectsNames.forEach { name ->
                if (name == requestedProjectName) {
                    selectedProject = name
                    return@forEach
                }
            }
        }

        // Falls back to the previously stored project if it is still among the returned ones.
        if (selectedProject == null) {
            // No requested project or we failed to get the requested one, will try to get the old one.
            newProjectsNames.forEach { name ->
                if (name == oldProjectName) {
                    selectedProject = name
                    return@forEach
                }
            }
        }

        // Thrown when neither the requested nor the previous project is in the list, including
        // when the list is empty.
        selectedProject ?: throw MetadataFailedException(
            requestHandler = logTag,
            failureCause = MetadataFailureCause.NO_MATCHING_PROJECT,
            failureLocation = MetadataChainLocation.POST_PROCESSING,
            null
        )

        // Logging only; an old name of null means this is the first selection.
        when {
            selectedProject != oldProjectName -> {
                if (oldProjectName == null)
                    log("Project - $selectedProject was selected!")
                else
                    log("Project changed from - $oldProjectName, to - $selectedProject")
            }

            else -> log("Project remained - $selectedProject")
        }

        projectName = selectedProject
    }


    /**
     * Called with the single app code "MOBILE_APP".
     */
    interface UserProjectsRequest {
        @Headers("Content-Type: application/json")
        @GET("user-management/api/my-user")
        fun dispatch(
            @Query("app_codes[]") appCodes: String
        ): Single<RealmUserProjects>
    }
}
