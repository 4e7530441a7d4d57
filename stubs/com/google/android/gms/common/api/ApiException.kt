// Stand-in for Google Play services' ApiException: a failed call and its status.
package com.google.android.gms.common.api

open class ApiException(val status: Status) : Exception("${status.statusCode}") {
    val statusCode: Int get() = status.statusCode
}
