/*
 * Gates a visit on location permissions. It blocks only when the permissions are missing and can
 * still be requested, and on a block it starts the request. If the permissions cannot be asked
 * for, the visit still goes ahead.
 */
package com.zalrero.retailexecution.ui.util.visitStarter

import com.zalrero.retailexecution.ui.activity.base.BaseVisitActivity
import com.zalrero.retailexecution.util.LocationPermissionsHandler
import com.zalrero.retailexecution.util.TXLog
import io.reactivex.Single

class LocationPermissionBarrier(private val activity: BaseVisitActivity<*, *>) : VisitBarrier() {

    override fun isVisitAllowed(): Single<Boolean> {

        // The branches are checked in order, so the permission check wins: once permissions are
        // granted, shouldRequestPermission is never consulted.
        return when {
            LocationPermissionsHandler.isGranted(activity) -> {
                TXLog.d(logTag, "Location permissions are already granted.")
                Single.just(true)
            }

            LocationPermissionsHandler.shouldRequestPermission(activity) -> {
                TXLog.d(logTag, "Blocking visit to ask for permissions.")
                Single.just(false)
            }

            else -> {
                TXLog.d(logTag, "Location permissions aren't granted and can't be asked for.")
                Single.just(true)
            }
        }
    }

    override fun handleBlock() {
        super.handleBlock()
        // super.handleBlock runs first and does nothing in VisitBarrier. The request code comes
        // from the activity itself.
        LocationPermissionsHandler.requestIfNeeded(activity, activity.locationPermissionRequestCode)
    }
}
