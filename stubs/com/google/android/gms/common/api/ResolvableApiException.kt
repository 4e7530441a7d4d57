// Stand-in for Google Play services' ResolvableApiException: a failure the user may resolve.
package com.google.android.gms.common.api

import android.app.PendingIntent

class ResolvableApiException(status: Status) : ApiException(status) {
    val resolution: PendingIntent? get() = status.resolution
}
