// Stand-in for Google Play services' status codes.
package com.google.android.gms.common.api

object CommonStatusCodes {
    const val SUCCESS = 0
    const val RESOLUTION_REQUIRED = 6
}
