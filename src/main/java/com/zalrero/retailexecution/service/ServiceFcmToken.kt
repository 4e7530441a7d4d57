/*
 * Handles Firebase Cloud Messaging tokens and incoming push messages. The companion, sharing one
 * Preferences instance, fetches the instance token asynchronously, passes it to
 * FcmRegistrationRequestHandler and stores it. registerToPushNotifications does this only when no
 * token is stored, while onNewToken always tries. Each incoming message is mapped to a
 * NotificationType from the "type" entry in its data. It is then turned into a notification, added
 * to TXNotifyManager and posted on the EventBus.
 */
package com.zalrero.retailexecution.service

import android.content.Context
import android.text.TextUtils

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessagingService
import com.zalrero.retailexecution.eventbus.NotificationReceivedEvent
import com.zalrero.retailexecution.logging.LogsFunctions
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.remote.FcmRegistrationRequestHandler
import com.zalrero.retailexecution.ui.notifications.NotificationFactory
import com.zalrero.retailexecution.ui.notifications.NotificationType
import com.zalrero.retailexecution.ui.notifications.TXNotifyManager
import com.zalrero.retailexecution.util.Preferences

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.messaging.RemoteMessage

import de.greenrobot.event.EventBus

import timber.log.Timber

import java.io.IOException

class ServiceFcmToken : FirebaseMessagingService() {

    companion object {

        private val TAG = ServiceFcmToken::class.java.simpleName
        private const val TYPE = "type"

        private val preferences = Preferences()

        private fun register(context: Context) {

            // When the preference flag is off, registration is skipped entirely, so onNewToken
            // also does nothing.
            if (preferences.shouldRegisterForPushNotifications) {

                FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(OnCompleteListener<InstanceIdResult> {
                    if (!it.isSuccessful) {
                        Timber.d("register() - task exception: ${it.exception}")

                        it.exception?.let { LogsFunctions.logException(it, TAG) }

                        // On failure nothing is stored, so the saved token keeps its previous
                        // value.
                        return@OnCompleteListener
                    }
                    val fcmToken = it.result!!.token
                    Timber.d("register() - calling FcmRegistrationRequestHandler: $fcmToken")

                    FcmRegistrationRequestHandler(context, fcmToken).execute()
                    // Saving the token makes later registerToPushNotifications calls skip
                    // registration.
                    preferences.fcmToken = fcmToken
                })
            }
        }

        fun registerToPushNotifications(context: Context) {
            if (TextUtils.isEmpty(preferences.fcmToken)) {
                register(context)
            }
        }

        fun unregisterToPushNotifications() {
            // deleteInstanceId is a blocking call, so it runs on a separate thread; an IOException
            // is only logged.
            Thread(Runnable {
                try {
                    FirebaseInstanceId.getInstance().deleteInstanceId()
                } catch (e: IOException) {
                    LogsFunctions.logException(e, TAG)
                }
            }).start()
        }
    }

    private fun getNotificationType(data: Map<String, String>?): NotificationType? {

        if (data == null || data.isEmpty()) {
            LogsFunctionsK.logEventPushNotificationsError("no_data")
            return null
        }

        val type = data[TYPE]

        // Rejects both an empty value and a value fromValue does not recognise, and logs the raw
        // type; for example, {"type": ""} is rejected.
        if (TextUtils.isEmpty(type) || NotificationType.fromValue(type) == null) {
            LogsFunctionsK.logEventPushNotificationsError("type_not_valid", type)
            return null
        }

        return NotificationType.fromValue(type)
    }

    override fun onMessageReceived(message: RemoteMessage) {

        // The filtered map is built once by the message and reused on later reads.
        val data = message.data

        LogsFunctions.logPushNotificationReceived(data)

        val type = getNotificationType(data)

        // A message with no usable type, or one for which the factory returns no notification, is
        // logged above and otherwise ignored.
        if (type != null) {
            val notification = NotificationFactory().getNotification(this@ServiceFcmToken, type, data)
            if (notification != null) {
                TXNotifyManager.addNotification(this@ServiceFcmToken, notification)
                EventBus.getDefault().post(NotificationReceivedEvent(notification))
            }
        }
    }

    override fun onNewToken(s: String) {
        super.onNewToken(s)
        // Registers on every token change and bypasses the empty-token check in
        // registerToPushNotifications, so the new token is sent and replaces the stored one.
        register(applicationContext)
    }
}
