// Stand-in for Firebase Cloud Messaging's RemoteMessage (not available without Play services): a
// push message built from the extras it arrived with.
package com.google.firebase.messaging

import android.os.Bundle
import androidx.collection.ArrayMap

class RemoteMessage(private val extras: Bundle) {
    private var cachedData: Map<String, String>? = null

    /**
     * The message's string extras, without the google./gcm. keys, from, message_type and
     * collapse_key; built once and then reused.
     */
    val data: Map<String, String>
        get() {
            cachedData?.let { return it }
            val filteredData = ArrayMap<String, String>()
            for (key in extras.keySet()) {
                val value = extras.get(key)
                if (value !is String) continue
                if (!key.startsWith("google.")
                        && !key.startsWith("gcm.")
                        && key != "from"
                        && key != "message_type"
                        && key != "collapse_key") {
                    filteredData[key] = value
                }
            }
            cachedData = filteredData
            return filteredData
        }
}
