/*
 * Decides whether ARCore can be used on this device and caches the answer in private shared
 * preferences, so later calls can skip the ARCore query. checkAvailability reads the cached state.
 * It either runs a fresh ArCoreApk availability check or sends the user through requestInstall,
 * then writes back any definite result. A cached NOT_SUPPORTED_DEVICE is final and is never
 * checked again. The install-prompt flag lives in this singleton, so it is shared by every caller
 * in the process.
 */
package app.ar.camera

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import app.ar.camera.availability.ArAvailability
import com.google.ar.core.ArCoreApk
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException
import com.melrario.event_service.application.App

object ArCoreAvailabilityChecker {

    private val prefs: SharedPreferences

    /**
     * Runs when the object is first accessed, so App.appComponent must already be set up by then.
     */
    init {
        prefs = App.appComponent.context()
            .getSharedPreferences("ar_core_shared_prefs", Context.MODE_PRIVATE)
    }

    /**
     * Passed as the user-requested flag to ArCoreApk.requestInstall. It is cleared after the first
     * INSTALL_REQUESTED, so later calls in this process pass false.
     */
    private var shouldPromptInstall = true

    fun checkAvailability(activity: Activity): ArAvailability {
        var result: ArAvailability
        val savedStateString = prefs.getString("ar_core_availability", ArAvailability.UNKNOWN.value)


        val savedState = when (savedStateString) {
            null -> null
            else -> ArAvailability.fromValue(savedStateString)
        }


        if (savedState == null) {
            result = ArAvailability.UNKNOWN
        } else {
            // A cached NOT_INSTALLED or SUPPORTED_DEVICE goes straight back through
            // requestInstall, which turns into SUPPORTED_DEVICE once ARCore reports INSTALLED.
            result = when (savedState) {
                ArAvailability.NOT_SUPPORTED_DEVICE -> ArAvailability.NOT_SUPPORTED_DEVICE
                ArAvailability.UNKNOWN -> {
                    val availability: ArCoreApk.Availability? =
                        ArCoreApk.getInstance().checkAvailability(activity)
                    when (availability) {
                        ArCoreApk.Availability.SUPPORTED_INSTALLED -> ArAvailability.SUPPORTED_DEVICE
                        ArCoreApk.Availability.SUPPORTED_NOT_INSTALLED,
                        ArCoreApk.Availability.SUPPORTED_APK_TOO_OLD -> requestInstall(activity)
                        ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE -> ArAvailability.NOT_SUPPORTED_DEVICE
                        else -> ArAvailability.UNKNOWN
                    }
                }
                ArAvailability.NOT_INSTALLED,
                ArAvailability.SUPPORTED_DEVICE -> requestInstall(activity)
                else -> ArAvailability.UNKNOWN
            }
        }


        // UNKNOWN results, such as the one returned after INSTALL_REQUESTED, are never stored, so
        // the next call asks ARCore again. For example, a cached UNKNOWN plus SUPPORTED_INSTALLED
        // stores SUPPORTED_DEVICE.
        if ((savedState != ArAvailability.NOT_SUPPORTED_DEVICE) && (result != ArAvailability.UNKNOWN)) {
            val prefsEditor: SharedPreferences.Editor = prefs.edit()
            prefsEditor.putString("ar_core_availability", result.value)
            prefsEditor.apply()
        }


        if (savedState == ArAvailability.NOT_SUPPORTED_DEVICE) {
            return savedState
        } else {
            return result
        }
    }


    fun requestInstall(activity: Activity): ArAvailability {
        return try {
            val status: ArCoreApk.InstallStatus? =
                ArCoreApk.getInstance().requestInstall(activity, shouldPromptInstall)
            when (status) {
                ArCoreApk.InstallStatus.INSTALLED -> ArAvailability.SUPPORTED_DEVICE
                ArCoreApk.InstallStatus.INSTALL_REQUESTED -> {
                    shouldPromptInstall = false
                    ArAvailability.UNKNOWN
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: UnavailableUserDeclinedInstallationException) {
            // Only a declined install is caught. It is cached as NOT_INSTALLED, so the next check
            // calls requestInstall again instead of querying availability.
            ArAvailability.NOT_INSTALLED
        }
    }
}
