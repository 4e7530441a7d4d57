// Stand-in for Google Play services' Status: a status code and an optional resolution to start.
package com.google.android.gms.common.api

import android.app.PendingIntent

class Status(val statusCode: Int, val resolution: PendingIntent? = null) {
    fun hasResolution(): Boolean = resolution != null
}
