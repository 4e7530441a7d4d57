/*
 * Connects to an MQTT broker at the base URL from preferences, subscribes to the session's topic,
 * and republishes live calculation messages, connection events and status results through subjects
 * exposed as buffered Flowables. connect() must come first: on success it requests status and then
 * subscribes, and every incoming message triggers a new status request. removeListeners() disposes
 * the connection, the disconnect and the shared composite of update subscriptions.
 */
package com.zalrero.retailexecution.mqtt.hivemq

import com.google.gson.Gson
import com.zalrero.retailexecution.logging.LogLevel
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.remote.TraxLiveStatusHandler
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.TXLog

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class HiveMqLiveScenesMqttHandler(projectName: String, val sessionUid: String) {
    private val TAG = HiveMqLiveScenesMqttHandler::class.java.simpleName
    /**
     * The trailing "+" is an MQTT single-level wildcard, so for project "demo" and session "s1"
     * the filter "TRAX_LIVE_EVENT/demo/s1/+" matches any one subtopic under that session.
     */
    private val topic = "$MQTT_CHANNEL_PREFIX/$projectName/$sessionUid/+"
    private val mqttHandler: HiveMqMqttHandler = HiveMqMqttHandler(topic, sessionUid)
    private val preferences = Preferences()
    /**
     * Holds the message subscription and any in-flight status requests; once removeListeners()
     * disposes it, anything added later is disposed immediately.
     */
    private var updatesDisposable: CompositeDisposable = CompositeDisposable()
    private val onMqttEvent: PublishSubject<MqttEvent> = PublishSubject.create()
    private val onMessageReceived: PublishSubject<SceneCalculatedMessage> = PublishSubject.create()
    private val onStatusReceived: PublishSubject<TraxLiveStatusHandler.LiveReportStatus> = PublishSubject.create()
    private val gson: Gson = RetroUtils.getGson()
    private var connectionDisposable: Disposable? = null
    private var disconnectDisposable: Disposable? = null

    fun connect() {
        val mqttBaseUrl = preferences.mqttBaseUrl

        // A null or empty URL reports CONNECT_FAIL without attempting a connection.
        if (mqttBaseUrl == null || mqttBaseUrl.isEmpty()) {
            onMqttEvent.onNext(MqttEvent.CONNECT_FAIL)
            return
        }

        connectionDisposable = mqttHandler.connect(mqttBaseUrl)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    onMqttEvent.onNext(MqttEvent.CONNECT_OK)
                    // Status is fetched once on connect, before any message arrives.
                    requestStatus()
                    TXLog.d(TAG, "CONNECT_OK: subscribing to topic")
                    subscribeToMessages()
                }, {
                    onMqttEvent.onNext(MqttEvent.CONNECT_FAIL)
                    LogsFunctionsK.logTraxLiveMqttConnectionError(LogLevel.WARNING, topic, mqttBaseUrl, it.cause.toString())
                    TXLog.d(TAG, "CONNECT_FAIL: $it")
                })
    }

    private fun subscribeToMessages() {
        val mqttObserver = mqttHandler.subscribe()
                .subscribeOn(Schedulers.io()).subscribe({

                    requestStatus()
                    // Bytes are decoded with the platform default charset.
                    val messageString = String(it.payloadAsBytes)
                    // Malformed JSON becomes null instead of an error, so one bad payload does not
                    // end the subscription.
                    val message = try {
                        gson.fromJson(messageString, SceneCalculatedMessage::class.java)
                    } catch (e: Exception) {
                        TXLog.d(TAG, "onMessageReceived - unreadable message: $e")
                        null
                    }

                    // Only live session calculation events are forwarded
                    if (message == null || message.eventName != "SESSION_CALCULATED-LIVE") {
                        return@subscribe
                    }

                    TXLog.d(TAG, "onMessageReceived - send message: $message")
                    onMessageReceived.onNext(message)
                }, {
                    // An error ends the message stream; only SUBSCRIBE_FAIL is emitted and no
                    // resubscription happens here.
                    onMqttEvent.onNext(MqttEvent.SUBSCRIBE_FAIL)

                    LogsFunctionsK.logTraxLiveSubscriptionError(topic, preferences.mqttBaseUrl)
                })

        updatesDisposable.add(mqttObserver)
    }

    fun disconnect() {
        // Not added to updatesDisposable, so removeListeners() disposes it separately.
        disconnectDisposable = mqttHandler.disconnect()
                .subscribe({ onMqttEvent.onNext(MqttEvent.DISCONNECT_OK) },
                        { onMqttEvent.onNext(MqttEvent.DISCONNECT_FAIL) })
    }

    /**
     * The subjects are hot: subscribers receive only items emitted after they subscribe, buffered
     * if they consume slowly.
     */
    fun onMessageReceived(): Flowable<SceneCalculatedMessage> = onMessageReceived.toFlowable(BackpressureStrategy.BUFFER)

    fun onMqttEvent(): Flowable<MqttEvent> = onMqttEvent.toFlowable(BackpressureStrategy.BUFFER)

    fun onStatusReceived(): Flowable<TraxLiveStatusHandler.LiveReportStatus> = onStatusReceived.toFlowable(BackpressureStrategy.BUFFER)

    fun removeListeners() {
        connectionDisposable?.dispose()
        disconnectDisposable?.dispose()

        updatesDisposable.dispose()
    }

    fun requestStatus() {
        if (!preferences.isAuthorized) {
            return
        }

        // Lets doFinally remove this request from the composite when it completes, fails or is
        // disposed.
        var finishedStatus: Disposable? = null
        val statusDisposable = TraxLiveStatusHandler.getStatus(sessionUid)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { finishedStatus?.let { updatesDisposable.delete(it) } }
                .subscribe({
                    TXLog.d(TAG, "Mqtt get status")
                    onStatusReceived.onNext(it)
                }, {
                    it.printStackTrace()
                })

        finishedStatus = statusDisposable
        updatesDisposable.add(statusDisposable)
        // If the request finished during subscribe(), doFinally ran while finishedStatus was still
        // null, so the finished disposable is removed here instead.
        if (statusDisposable.isDisposed) {
            updatesDisposable.delete(statusDisposable)
        }
    }

    companion object {

        const val MQTT_CHANNEL_PREFIX = "TRAX_LIVE_EVENT"
    }
}
