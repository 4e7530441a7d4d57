/*
 * Reads or replaces the mqttHandler field of one TasklistActivity, giving other code access to it.
 */
package com.zalrero.retailexecution.ui.activity

import com.zalrero.retailexecution.mqtt.hivemq.HiveMqLiveScenesMqttHandler

internal class DisconnectMqttHandlerRef(private val activity: TasklistActivity) {
    fun get() = activity.mqttHandler
    fun set(v: HiveMqLiveScenesMqttHandler) {
        activity.mqttHandler = v
    }
}
