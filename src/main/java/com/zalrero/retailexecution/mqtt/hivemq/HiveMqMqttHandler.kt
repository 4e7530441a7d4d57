/*
 * Builds an MQTT 3 Rx client from a base URL and the stored authentication token, then offers
 * connect, subscribe and disconnect as RxJava types. connect must run first because it creates the
 * lateinit client; calling subscribe before connect throws, while disconnect handles that case.
 * Every client this handler builds uses the same identifier, taken from the session uid.
 */
package com.zalrero.retailexecution.mqtt.hivemq

import com.hivemq.client.mqtt.MqttClient
import com.hivemq.client.mqtt.MqttWebSocketConfig
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.lifecycle.MqttClientAutoReconnect
import com.hivemq.client.mqtt.mqtt3.Mqtt3RxClient
import com.hivemq.client.mqtt.mqtt3.message.connect.connack.Mqtt3ConnAck
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish
import com.hivemq.client.mqtt.mqtt3.message.subscribe.suback.Mqtt3SubAck
import com.hivemq.client.rx.FlowableWithSingle
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.extension.runIf
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class HiveMqMqttHandler(private val topic: String, sessionUid: String) {


    private val clientId: String = "mobile_android_$sessionUid"
    private lateinit var client: Mqtt3RxClient
    private val preferences = Preferences()


    /**
     * Each call builds and stores a new client, so later subscribe and disconnect calls act on the
     * latest one. The port is always 443, the parser's default, because none is passed.
     */
    fun connect(mqttBaseUrl: String, cleanStart: Boolean = false, keepAlive: Int = 30): Single<Mqtt3ConnAck> {
        val authenticationToken = preferences.authenticationToken
        val jwtToSend = "jwt:$authenticationToken"
        val serverDetails = MqttUrlBuilder.from(mqttBaseUrl)

        val autoReconnect = MqttClientAutoReconnect.builder()
            .initialDelay(5, TimeUnit.SECONDS)
            .maxDelay(7, TimeUnit.SECONDS)
            .build()

        val mqttBuilder = MqttClient.builder()
            .serverHost(serverDetails.host)
            .serverPort(serverDetails.port)
            .identifier(clientId)
            .useMqttVersion3()
            .runIf(serverDetails.scheme == "wss://") {
                webSocketConfig(
                    MqttWebSocketConfig.builder()
                        .serverPath(serverDetails.path)
                        .build()
                ).sslWithDefaultConfig()
            }
            // The token itself decides whether credentials are sent at all
            .runIf(authenticationToken.isNotEmpty()) {
                simpleAuth()
                    .username(jwtToSend)
                    .applySimpleAuth()
            }
            .automaticReconnect(autoReconnect)

        client = mqttBuilder.buildRx()

        return client.connectWith()
            .cleanSession(cleanStart)
            .keepAlive(keepAlive)
            .applyConnect()
    }


    /**
     * Completes at once if connect was never called, so teardown can call this without checking
     * first.
     */
    fun disconnect(): Completable {
        return if (this::client.isInitialized) {
            client.disconnect()
        } else {
            Completable.complete()
        }
    }

    /**
     * Streams publishes on the handler's topic at QoS 2. The SubAck comes through the single side
     * of the returned flowable.
     */
    fun subscribe(): FlowableWithSingle<Mqtt3Publish, Mqtt3SubAck> {
        return client.subscribeStreamWith()
            .topicFilter(topic)
            .qos(MqttQos.EXACTLY_ONCE)
            .applySubscribe()
    }


}
