/*
 * Blocks a visit when the given location event calls for enabling the GPS provider, and then opens
 * a screen for enabling it. The event is fixed when the barrier is built, so the check judges that
 * snapshot and not the provider's live state.
 */
package com.zalrero.retailexecution.ui.util.visitStarter

import android.content.Intent
import com.zalrero.retailexecution.eventbus.LocationEvent
import com.zalrero.retailexecution.ui.activity.EnableGPSProviderActivity
import com.zalrero.retailexecution.ui.activity.base.BaseVisitActivity
import com.zalrero.retailexecution.util.LocationPermissionsHandler
import com.zalrero.retailexecution.util.TXLog
import io.reactivex.Single

class LocationProviderBarrier(private val activity: BaseVisitActivity<*, *>,
                              private val locationEvent: LocationEvent?) : VisitBarrier() {

    override fun isVisitAllowed(): Single<Boolean> {

        return when {
            // With no event there is nothing to judge, so a null event lets the visit through
            // instead of blocking it.
            locationEvent == null -> {
                TXLog.d(logTag, "Location event is unknown, visit is allowed.")
                Single.just(true)
            }

            LocationPermissionsHandler.shouldAskForGPSProvider(locationEvent) -> {
                TXLog.d(logTag, "Asking to enable the location provider, visit blocked.")
                Single.just(false)
            }

            else -> {
                TXLog.d(logTag, "Not asking to enable the location provider, visit blocked.")
                Single.just(true)
            }
        }
    }

    override fun handleBlock() {
        super.handleBlock()
        // Only launches the enable screen on top of the visit activity; this barrier does not
        // retry the visit afterwards.
        activity.startActivity(Intent(activity, EnableGPSProviderActivity::class.java))
    }
}
