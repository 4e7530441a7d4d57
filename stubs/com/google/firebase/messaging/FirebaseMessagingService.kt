// Stand-in for Firebase Cloud Messaging's service (not available without Play services). Nothing
// pushes by itself: a push is delivered by calling onMessageReceived, a new token by onNewToken.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}
}
