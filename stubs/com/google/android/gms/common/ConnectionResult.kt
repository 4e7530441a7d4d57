// Stand-in for Google Play services' ConnectionResult.
package com.google.android.gms.common

class ConnectionResult(val errorCode: Int) {
    companion object {
        const val SUCCESS = 0
    }
}
