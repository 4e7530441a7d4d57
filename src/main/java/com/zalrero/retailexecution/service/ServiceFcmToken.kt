package com.zalrero.retailexecution.service

import android.content.Context
import android.text.TextUtils

import c.g.a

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

import d.i.b.b.o.f_2
import d.i.e.r.p_2
import d.i.e.r.q_2
import d.i.e.v.t

import de.greenrobot.event.EventBus

import q.a.a.a_4

import java.io.IOException

class ServiceFcmToken : FirebaseMessagingService() {

    companion object {

        private val TAG = ServiceFcmToken::class.java.simpleName
        private const val TYPE = "type"

        private val preferences = Preferences()

        private fun register(context: Context) {

            // Nothing is requested unless the preference allows push registration.
            if (preferences.shouldRegisterForPushNotifications) {

                FirebaseInstanceId.getInstance().f().a(f_2<p_2> {
                    // On failure nothing is stored, so a later registerToPushNotifications call
                    // with an empty token retries.
                    if (!it.d()) {
                        a_4.a("register() - task exception: ${it.a()}")

                        it.a()?.let { LogsFunctions.logException(it, TAG) }

                        return@f_2
                    }
                    val fcmToken = (it.b()!! as q_2).b
                    a_4.a("register() - calling FcmRegistrationRequestHandler: $fcmToken")

                    FcmRegistrationRequestHandler(context, fcmToken).execute()
                    // Once the token is saved, registerToPushNotifications skips registration.
                    // Only onNewToken re-registers after that.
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
            // Runs on its own thread because the call can block and throw IOException. The
            // exception is only logged.
            Thread(Runnable {
                try {
                    FirebaseInstanceId.getInstance().b()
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

        // Unknown type values are logged together with the raw value.
        if (TextUtils.isEmpty(type) || NotificationType.fromValue(type) == null) {
            LogsFunctionsK.logEventPushNotificationsError("type_not_valid", type)
            return null
        }

        return NotificationType.fromValue(type)
    }

    override fun onMessageReceived(message: t) {

        // The filtered map is built once and cached in message.g. Later reads reuse it.
        if (message.g == null) {
            // Build the data map from the string extras, skipping google. and gcm. keys
            // as well as from, message_type and collapse_key
            val originalData = message.f

            val filteredData = a<String, String>()
            for (key in originalData.keySet()) {
                val value = originalData.get(key)

                if (!(value is String)) continue

                if (!key.startsWith("google.")
                        && !key.startsWith("gcm.")
                        && key != "from"
                        && key != "message_type"
                        && key != "collapse_key") {
                    filteredData.put(key, value)
                }

            }
            message.g = filteredData
        }

        val data = message.g

        // Logged before the type check, so messages with invalid types are recorded too.
        LogsFunctions.logPushNotificationReceived(data)

        val type = getNotificationType(data)

        if (type != null) {
            val notification = NotificationFactory().getNotification(this@ServiceFcmToken, type, data)
            // The factory may return null; then nothing is added and no event is posted.
            if (notification != null) {
                TXNotifyManager.addNotification(this@ServiceFcmToken, notification)
                // The event is posted only after the notification has been added.
                EventBus.getDefault().post(NotificationReceivedEvent(notification))
            }
        }
    }

    override fun onNewToken(s: String) {
        super.onNewToken(s)
        // A new token always triggers registration, even when a token is already stored.
        register(applicationContext)
    }
}
