package com.zalrero.retailexecution.ui.util.visitStarter

import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.ui.activity.base.BaseVisitActivity
import io.reactivex.Single

/**
 * Checks if device location services are enabled.
 * If they are not, and the visit requires location, the visit is blocked.
 */
class DeviceLocationServicesBarrier(private val activity: BaseVisitActivity<*, *>): VisitBarrier() {

    /**
     * @property Check if location services are enabled if the current visit requires them.
     */
    override fun isVisitAllowed(): Single<Boolean> {
        // Only visits that should be blocked without location are checked; all others pass.
        if (activity.shouldBlockVisit()) {
            val systemService = ContextCompat.getSystemService(
                activity.applicationContext,
                LocationManager::class.java
            )
            // If no LocationManager is available, the check falls through and the visit is
            // allowed.
            systemService?.let { locationManager ->
                val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                // Only the GPS provider counts; network location alone does not allow the visit.
                return Single.just(isGpsEnabled)
            }
        }
        return Single.just(true)
    }

    /**
     * @property Track blocked visit if GPS Off.
     */
    override fun handleBlock() {
        MixpanelFunctions.trackVisitBlocked()
        activity.onLocationProviderOff()
    }
}
