package com.zalrero.retailexecution.remote.request

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.model.version.VersionData
import com.zalrero.retailexecution.model.version.VersionStatus
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.ui.activity.NewVersionActivity
import com.zalrero.retailexecution.ui.activity.VersionExpiredActivity
import com.zalrero.retailexecution.util.Preferences
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Asks the server about this app version and shows the upgrade screens: BLOCK shows the
 * not closable [VersionExpiredActivity], SUGGEST, WARN and CUSTOM the closable [NewVersionActivity].
 */
object VersionDataRequestHandler {
    private const val PLATFORM = "android"

    interface VersionRequest {
        @Headers("Content-Type: application/json")
        @GET("{project}/app-version")
        fun dispatch(@Path("project") project: String, @Query("platform") platform: String,
                     @Query("version") version: String?): Single<VersionData>
    }

    /**
     * Shows the block screen when the stored version data blocks this version.
     */
    @JvmStatic
    fun verifyBlockedVersion(activity: Activity) {
        if (Preferences().versionData?.getVersionStatus() == VersionStatus.BLOCK) {
            activity.startActivity(Intent(activity, VersionExpiredActivity::class.java))
        }
    }

    @JvmStatic
    fun getVersion(): Single<VersionData> {
        val preferences = Preferences()
        return Single.just(true)
            .subscribeOn(Schedulers.io())
            .flatMap {
                RetroUtils.client(VersionRequest::class.java).dispatch(preferences.projectName, PLATFORM, preferences.currentVersion)
            }
    }

    /**
     * Called by the subscriber of [getVersion]. Stores the data and shows its screen; a suggestion
     * is shown again only for a newer version or when forced.
     */
    @JvmStatic
    fun onVersionDataReceived(versionData: VersionData) {
        LogsFunctionsK.logVersionStatusReceived(versionData)
        val preferences = Preferences()
        val previous = preferences.versionData
        preferences.versionData = versionData
        val screen = when (versionData.getVersionStatus()) {
            VersionStatus.BLOCK -> VersionExpiredActivity::class.java
            VersionStatus.SUGGEST, VersionStatus.WARN, VersionStatus.CUSTOM ->
                if (versionData.shouldForceMessage || previous?.version != versionData.version) NewVersionActivity::class.java else null
            VersionStatus.OK -> null
        } ?: return
        val context: Context = TXApp.appContext
        context.startActivity(Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
