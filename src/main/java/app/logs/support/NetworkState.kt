/*
 * Holds optional network info and telephony manager references together.
 */
package app.logs.support

import android.net.NetworkInfo
import android.telephony.TelephonyManager

class NetworkState(
        val networkInfo: NetworkInfo?,
        val telephonyManager: TelephonyManager?
)
