/*
 * Shows a full-screen prompt to turn on the GPS provider and closes itself once GPS is on or the
 * user decides. On creation it stores the request time in Preferences, subscribes to the view
 * model's actionInvoked stream (EXECUTE starts the user-driven enable flow, CANCEL finishes),
 * connects a GoogleApiClient with the location API, and registers a receiver for provider changes.
 * Any activity result finishes the screen. onDestroy disconnects the client, disposes the
 * subscription and unregisters the receiver, releasing what onCreate acquired.
 */
package com.zalrero.retailexecution.ui.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.FullScreenMessageBinding
import com.zalrero.retailexecution.ui.activity.base.BaseActivity
import com.zalrero.retailexecution.ui.util.FullScreenMessagePayload
import com.zalrero.retailexecution.ui.util.visitStarter.DeviceLocationServicesEnabler
import com.zalrero.retailexecution.ui.viewModel.EnableGPSProviderViewModel
import com.zalrero.retailexecution.util.Preferences
import io.reactivex.disposables.Disposable

class EnableGPSProviderActivity : BaseActivity<EnableGPSProviderViewModel, FullScreenMessageBinding>(R.layout.layout_full_screen_message) {

    override val viewModel = EnableGPSProviderViewModel()
    /**
     * Assigned in onCreate; onDestroy uses both lateinit fields, so it needs onCreate to have
     * assigned them.
     */
    lateinit var googleApiClient: GoogleApiClient

    lateinit var gpsSubscription: Disposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Records the current wall-clock time in milliseconds as the moment this prompt was shown.
        Preferences().latestGPSProviderEnableMessageRequestTime = System.currentTimeMillis()

        gpsSubscription = viewModel.actionInvoked.subscribe {
            when (it) {
                FullScreenMessagePayload.EXECUTE -> DeviceLocationServicesEnabler.enableGPSbyUser(this@EnableGPSProviderActivity)
                FullScreenMessagePayload.CANCEL -> finish()
            }
        }

        val builder = GoogleApiClient.Builder(this).addApi(LocationServices.API)
        googleApiClient = builder.build()

        googleApiClient.connect()
        registerReceiver(locationProviderReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Finishes for any request code and any result code, including cancelled results.
        this.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        googleApiClient.disconnect()
        gpsSubscription.dispose()
        unregisterReceiver(locationProviderReceiver)
    }

    // Closes the screen as soon as the GPS provider gets enabled
    val locationProviderReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            // A broadcast with a null intent throws here.
            val action = intent!!.action

            if (action == LocationManager.PROVIDERS_CHANGED_ACTION) {

                // Without fine-location permission, the GPS state is never read and the screen
                // stays open.
                if (ContextCompat.checkSelfPermission(this@EnableGPSProviderActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                    val locationManager = ContextCompat.getSystemService(this@EnableGPSProviderActivity, LocationManager::class.java)
                    // A missing LocationManager counts as GPS disabled.
                    val isGpsProviderEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false

                    if (isGpsProviderEnabled) {
                        finish()
                    }
                }
            }
        }
    }
}
