package com.zalrero.retailexecution.util

import android.content.Context
import android.net.ConnectivityManager

import androidx.core.content.ContextCompat

import com.zalrero.retailexecution.TXApp

/**
 * All members are reached from Java as static calls; network state is read fresh on every access,
 * not cached.
 */
object NetworkUtil {

    @JvmStatic
    fun getConnectionType(): ConnectionType {
            val connMgr =
                ContextCompat.getSystemService<ConnectivityManager>(TXApp.appContext, ConnectivityManager::class.java)
            val networkInfo = connMgr?.activeNetworkInfo
            // A null manager and no active network both report OFFLINE.
            return if (networkInfo != null) {
                ConnectionType.fromValue(networkInfo.type)
            } else ConnectionType.OFFLINE
    }

    /**
     * Get a name for the active network connection type
     */
    @JvmStatic
    val networkName: String
        get() = getConnectionType().connectionName

    @JvmStatic
    fun isOnline(): Boolean = isOnline(TXApp.appContext)

    /**
     * Checks if the device is currently connected to the internet.
     *
     * @return true if the active network is connected, false otherwise
     */
    @JvmStatic
    fun isOnline(context: Context): Boolean {
        val connMgr = ContextCompat.getSystemService<ConnectivityManager>(context, ConnectivityManager::class.java)
        val networkInfo = connMgr?.activeNetworkInfo
        // A network that is still connecting has isConnected false, so it counts as offline.
        return networkInfo != null && networkInfo.isConnected
    }
}
