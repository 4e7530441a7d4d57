/*
 * Fetches dashboard embed credentials from the backend through a Retrofit client, and reads the
 * locally stored dashboard list from the metadata Realm. Only the network call uses the project
 * name read from Preferences.
 */
package com.zalrero.retailexecution.dashboards

import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem
import com.zalrero.retailexecution.model.dao.UserDashboardsDao
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.util.Preferences
import retrofit2.Response

class AnalyticsDashboardRepository {
    /**
     * The project name is read once when the repository is created, so a later change is not seen
     * by this instance.
     */
    private var projectName: String = Preferences(TXApp.appContext).projectName

    suspend fun getToken(
            groupId: String?,
            reportId: String?,
            datasetId: String?): Response<DashboardAuthResponse> {
        // A new client is built on every call, and the project name is passed to the URL prefix,
        // the client and the {project} path segment. The ids pass through unchanged, nulls
        // included.
        return RetroUtils.client(
                PowerBiHandler.GetDashBoardAuthRequest::class.java,
                RetroUtils.getMobileUrlPrefix(projectName),
                true,
                projectName).dispatch(projectName, reportId, groupId, datasetId)
    }

    /**
     * The user's dashboards as saved by the last metadata sync, copied out of the metadata realm so
     * they stay readable after it is closed.
     */
    fun getMyDashboards(): List<UserDashboardItem> =
        RealmFactory.getMetadataInstance().use { realm ->
            realm.copyFromRealm(realm.where(UserDashboardItem::class.java)
                .limit(UserDashboardsDao.LIMIT_DASHBOARD_ITEMS).findAll())
        }
}
