// Stand-in for Google Play services' fused location listener.
package com.google.android.gms.location

import android.location.Location

fun interface LocationListener {
    fun onLocationChanged(location: Location)
}
