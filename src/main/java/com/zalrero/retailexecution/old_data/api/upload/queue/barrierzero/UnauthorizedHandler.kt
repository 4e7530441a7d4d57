/*
 * Switches the app between authorized and unauthorized modes, keeping a stored flag, the upload
 * jobs, the report service and a sticky event bus state in step. enterUnauthorizedMode acts only
 * while the stored flag says authorized, so repeated calls do nothing. It pauses all upload jobs,
 * stops the report service, shows the unauthorized screen and posts a sticky false event.
 * leaveUnauthorizedMode runs every time it is called: it restores both flags, posts a sticky true
 * event, revives the jobs and starts reports again.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero

import android.app.Activity
import android.content.Intent

import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.eventbus.UnauthorizedStateChangedEvent
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.job.UploadQueueJobExecutor
import com.zalrero.retailexecution.service.ServiceReports
import com.zalrero.retailexecution.ui.activity.UnauthorizedActivity
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.TXLog
import com.melrario.camera.ui.BaseCameraActivity

import de.greenrobot.event.EventBus

object UnauthorizedHandler {
    const val TAG = "UnauthorizedHandler"

    @JvmStatic
    fun leaveUnauthorizedMode() {
        val preferences = Preferences()
        preferences.isAuthorized = true
        // Clearing this flag is what lets displayUnauthorizedActivity launch the screen again on
        // the next entry into unauthorized mode.
        preferences.isUnauthorizedActivityDisplayed = false

        // Sticky posting keeps the latest state on the bus, so subscribers that register later
        // still receive it.
        EventBus.getDefault().postSticky(UnauthorizedStateChangedEvent(true))

        val jobManager = UploadQueueJobExecutor.getUploadQueueJobExecutor()
        jobManager.reviveAllJobs()

        ServiceReports.start("leaveUnauthorizedMode()")

        TXLog.d(TAG, "leaveUnauthorizedMode")
    }

    fun enterUnauthorizedMode() {
        val preferences = Preferences()
        // If the flag is already false, the whole block is skipped, so jobs are not paused twice
        // and the screen is not relaunched.
        if (preferences.isAuthorized) {
            preferences.isAuthorized = false
            val jobManager = UploadQueueJobExecutor.getUploadQueueJobExecutor()
            jobManager.pauseAllJobs()
            ServiceReports.stop("enterUnauthorizedMode()")

            displayUnauthorizedActivity()
            EventBus.getDefault().postSticky(UnauthorizedStateChangedEvent(false))

            TXLog.d(TAG, "enterUnauthorizedMode")
        }
    }

    // Shows the unauthorized screen unless the camera or that screen is already in front.
    private fun displayUnauthorizedActivity() {
        val activity = (TXApp.appContext.getApplicationContext() as TXApp).currentActivity
        val app = TXApp.appContext as? TXApp
        if (app != null) {
            val currentActivity = app.currentActivity

            if (currentActivity != null) {
                val isCameraActivity = currentActivity is BaseCameraActivity
                val isUnauthorizedActivity = currentActivity is UnauthorizedActivity

                if(!isCameraActivity && !isUnauthorizedActivity) {
                    displayUnauthorizedActivity(activity)
                }
            }
        }
    }

    @JvmStatic
    fun displayUnauthorizedActivity(currentActivity: Activity?) {
        val preferences = Preferences()
        // The flag is set before startActivity, so a second call made before the screen appears
        // launches nothing. With a null activity nothing happens and the flag stays false.
        if (currentActivity != null && !preferences.isUnauthorizedActivityDisplayed) {
            preferences.isUnauthorizedActivityDisplayed = true
            val intent = Intent(currentActivity, UnauthorizedActivity::class.java)
            currentActivity.startActivity(intent)
        }
    }

}
