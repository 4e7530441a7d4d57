/*
 * Gson-mapped message carrying an event name and a list of scene uids.
 */
package com.zalrero.retailexecution.mqtt.hivemq

import com.google.gson.annotations.SerializedName

data class SceneCalculatedMessage(
    @SerializedName("event_name")
    val eventName: String,
    @SerializedName("scene_uids")
    val sceneUids: List<String>
)
