/*
 * Fetches the dashboard list for one project and stores it in the metadata Realm. executeRequest
 * builds a GetUserDashboards client from the project-specific mobile URL prefix and calls it with
 * the project name. saveData writes requestResults in an async Realm transaction, then hands the
 * task, emitter and instance to closeRealmsAndEmit. FeedbackRequestHandler creates this handler as
 * its next step.
 */
package com.zalrero.retailexecution.remote.request

import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardsData
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.remote.validator.EmptyValidator
import com.zalrero.retailexecution.util.extension.executeAsync
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The three false arguments are in the positions that other handlers fill with isTopHandler,
 * deleteExistingData and executeSingular.
 */
class AnalyticsDashboardRequestHandler(private val projectName: String) :
    BaseRequestHandler<UserDashboardsData, EmptyValidator<UserDashboardsData>>(false, false, false) {

    override val shouldFailFullRequestProcess: Boolean = false

    override fun executeRequest(): Single<out UserDashboardsData> {
        return RetroUtils.client(
            GetUserDashboards::class.java,
            RetroUtils.getMobileUrlPrefix(projectName),
            true,
            projectName
        )
            .dispatch(projectName)
    }

    override fun saveData(): Single<Boolean> {
        // The instance is opened when saveData is called, not per subscription, and is passed on
        // to closeRealmsAndEmit.
        val instance = RealmFactory.getMetadataInstance()
        return Single.create<Boolean> { emitter ->
            closeRealmsAndEmit(instance.executeAsync {
                // copyToRealmOrUpdate overwrites a stored object with the same primary key instead
                // of adding a second one.
                it.copyToRealmOrUpdate(requestResults)
            }, emitter, instance)
        }
    }

    override val validator = EmptyValidator<UserDashboardsData>()

    override val emptyResult = UserDashboardsData()

    interface GetUserDashboards {
        // The path is the project name followed by get-powerbi-dashboards, resolved against the
        // prefix given to the client.
        @GET("{project}/get-powerbi-dashboards")
        fun dispatch(@Path("project") projectId: String): Single<UserDashboardsData>
    }
}
