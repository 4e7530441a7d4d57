package com.zalrero.retailexecution.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

class HomeActivityStartAddStoreActivityPositiveCallback1(private val isOnline: Boolean) : (DialogInterface) -> Unit {
    var activity: HomeActivity? = null

    override fun invoke(dialog: DialogInterface) {
        // Offline users are sent to the Wi-Fi settings, online users to the location settings
        val intent = if (isOnline) {
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        } else {
            Intent(Settings.ACTION_WIFI_SETTINGS)
        }

        // Fails if the reference is already cleared or was never set.
        activity!!.startActivity(intent)
        // Dropped so the dialog does not keep the activity alive.
        activity = null
    }
}
