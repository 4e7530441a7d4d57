// Stand-in for Google Play services' GoogleApiClient (needs Play services on a device). Here the
// APIs it is built with run in-process (the location API on Android's LocationManager), so
// connecting always succeeds at once.
package com.google.android.gms.common.api

import android.content.Context
import android.os.Bundle
import com.google.android.gms.common.ConnectionResult

class GoogleApiClient private constructor(
    val context: Context,
    private val apis: List<Api>,
    private val connectionCallbacks: List<ConnectionCallbacks>,
    private val failedListeners: List<OnConnectionFailedListener>
) {
    private var connected = false

    fun isConnected(): Boolean = connected

    fun connect() {
        if (connected) return
        connected = true
        connectionCallbacks.forEach { it.onConnected(null) }
    }

    fun disconnect() {
        connected = false
    }

    interface ConnectionCallbacks {
        fun onConnected(connectionHint: Bundle?)
        fun onConnectionSuspended(cause: Int)
    }

    interface OnConnectionFailedListener {
        fun onConnectionFailed(result: ConnectionResult)
    }

    class Builder(private val context: Context) {
        private val apis = ArrayList<Api>()
        private val connectionCallbacks = ArrayList<ConnectionCallbacks>()
        private val failedListeners = ArrayList<OnConnectionFailedListener>()

        fun addApi(api: Api): Builder = apply { apis.add(api) }

        fun addConnectionCallbacks(callbacks: ConnectionCallbacks): Builder = apply { connectionCallbacks.add(callbacks) }

        fun addOnConnectionFailedListener(listener: OnConnectionFailedListener): Builder = apply { failedListeners.add(listener) }

        fun build(): GoogleApiClient = GoogleApiClient(context, apis, connectionCallbacks, failedListeners)
    }
}
