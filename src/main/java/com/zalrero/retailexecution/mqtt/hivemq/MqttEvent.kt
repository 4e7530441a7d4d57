/*
 * Names the outcomes of MQTT connect, subscribe and disconnect attempts.
 */
package com.zalrero.retailexecution.mqtt.hivemq

enum class MqttEvent {
    CONNECT_OK,
    CONNECT_FAIL,
    SUBSCRIBE_FAIL,
    DISCONNECT_OK,
    DISCONNECT_FAIL
}
