/*
 * Mutable holder that the URL parser fills piece by piece; the port defaults to -1.
 */
package com.zalrero.retailexecution.mqtt.hivemq

data class ServerDetails(
    var scheme: String = "",
    var host: String = "",
    var path: String = "",
    var port: Int = -1
)
