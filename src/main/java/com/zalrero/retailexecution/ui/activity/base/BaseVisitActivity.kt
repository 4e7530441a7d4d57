package com.zalrero.retailexecution.ui.activity.base

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.zalrero.retailexecution.eventbus.LocationEvent
import com.zalrero.retailexecution.ui.activity.TasklistActivity
import com.zalrero.retailexecution.ui.interfaces.EventBusSubscriber
import com.zalrero.retailexecution.ui.interfaces.RefreshMetadataUIHandler
import com.zalrero.retailexecution.ui.interfaces.RxSubscriptionOwner
import com.zalrero.retailexecution.ui.util.visitStarter.DeviceLocationServicesEnabler
import com.zalrero.retailexecution.ui.util.visitStarter.RecoveryLaunchPayload
import com.zalrero.retailexecution.ui.util.visitStarter.VisitLaunchPayload
import com.zalrero.retailexecution.ui.util.visitStarter.VisitStarter
import com.zalrero.retailexecution.ui.viewModel.BaseVisitViewModel
import com.zalrero.retailexecution.util.Preferences

/**
 * provides base necessary functionality for activities that deal with visits (manual , deeplink visits and visits recovery)
 *
 * @param TViewModel extends [BaseVisitViewModel] that provide necessary functionality
 * @param TBinding   extends [ViewDataBinding] to facilitate data binding for visits activities
 */
abstract class BaseVisitActivity<TViewModel : BaseVisitViewModel, TBinding : ViewDataBinding>(@LayoutRes val layoutId: Int) : BaseActivity<TViewModel, TBinding>(layoutId), EventBusSubscriber, RxSubscriptionOwner, RefreshMetadataUIHandler {

    abstract val locationPermissionRequestCode: Int
    var latestLocation: LocationEvent? = null
    private var pendingVisitPayload: VisitLaunchPayload? = null
    private var preferences = Preferences()

    override val subscriber = EventBusSubscriber.LifecycleSubscriber(this, lifecycle)
    override val subscriptionContainer = RxSubscriptionOwner.LifecycleRxSubscriptionContainer(lifecycle)

    /**
     * on [TasklistActivity] finish this function is called
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from either visit request code are forwarded with the same code, and this
        // activity then closes. The session is cleared only when the visit ended with RESULT_OK.
        if (requestCode == MANUAL_VISIT_REQUEST_CODE || requestCode == DEEP_LINK_REQUEST_CODE) {
            if (Activity.RESULT_OK == resultCode)
                viewModel.clearCurrentSession()
            setResult(resultCode)
            finish()
        }
    }

    /**
     * stores the latest received location
     */
    open fun onEventMainThread(locationEvent: LocationEvent) {
        latestLocation = locationEvent
    }

    /**
     * asks the user to enable the device location services
     */
    open fun onLocationProviderOff() {
        DeviceLocationServicesEnabler.enableGPSbyUser(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // If the permission is denied, nothing happens and the pending payload is kept.
            locationPermissionRequestCode -> if (grantResults.isNotEmpty() && PackageManager.PERMISSION_GRANTED == grantResults[0]) {//grantResults[0] means we have only one permission to check
                startTasklistActivity()
            }

        }
    }

    /**
     * Optional function which you can override in subclasses
     */
    open fun shouldBlockVisit(): Boolean = false

    /**
     * clears the pending visit payload when requested
     */
    fun onVisitBlocked(clearPayload: Boolean) {
        // With false, the payload stays, so a later permission grant can still launch it.
        if (clearPayload) pendingVisitPayload = null
    }

    /**
     * generic function to start visit logic
     *
     * @param visitLaunchPayload payload data to start the visit
     */
    open fun startVisit(visitLaunchPayload: VisitLaunchPayload) {
        // The payload is stored first, so the permission callback can resume this visit.
        pendingVisitPayload = visitLaunchPayload
        // latestLocation is null until the first LocationEvent arrives.
        var observable = VisitStarter.start(this, visitLaunchPayload, latestLocation)
        subscriptionContainer.addSubscription(observable)
    }

    /**
     * generic function to start [TasklistActivity] for the pending visit payload
     */
    open fun startTasklistActivity() {
        // This is a no-op when no visit is pending, for example after a blocked visit cleared the
        // payload.
        if (pendingVisitPayload == null) return
        val launchPayload = pendingVisitPayload!!
        val requestCode = if (launchPayload.isDeepLinkSession()) DEEP_LINK_REQUEST_CODE else MANUAL_VISIT_REQUEST_CODE

        // The session is fetched or created before TasklistActivity starts.
        viewModel.getOrCreateSession(launchPayload.storeUid, launchPayload.visitTypeId, launchPayload.isDeepLinkSession(), launchPayload.clientSessionId, preferences.deepLinkRedirectLink)
        val intent = Intent(this, TasklistActivity::class.java).apply {
            putExtra("display_existing_visit_dialog_key", launchPayload.alertIncompleteVisit)
            putExtra("task_number_key", launchPayload.taskNumber)
            putExtra("is_recovered_session_key", launchPayload is RecoveryLaunchPayload)
            // If TasklistActivity is already in the task, the activities above it are finished and
            // it is reused.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivityForResult(intent, requestCode)
    }

    companion object {
        const val DEEP_LINK_REQUEST_CODE = 2020
        const val MANUAL_VISIT_REQUEST_CODE = 2019
    }
}
