/*
 * Splits a broker URL into scheme, host and path, and keeps the port given by the caller.
 */
package com.zalrero.retailexecution.mqtt.hivemq

object MqttUrlBuilder {

    const val SCHEME_SEPARATOR = "://"
    const val ROUTE_SEPARATOR = "/"

    fun from(serverAddress: String, port: Int = 443): ServerDetails {

        val serverDetails = ServerDetails(port = port)

        // Input without "://" gives one piece, so the whole string plus "://" becomes the scheme
        // and the host stays empty.
        val splitByScheme = serverAddress.split(SCHEME_SEPARATOR)
        serverDetails.scheme = splitByScheme[0] + SCHEME_SEPARATOR

        if (splitByScheme.size < 2) return serverDetails

        val afterScheme = splitByScheme[1]

        if (splitByScheme.isEmpty()) return serverDetails

        val splitByRoute = afterScheme.split(ROUTE_SEPARATOR)
        serverDetails.host = splitByRoute[0]

        if (splitByRoute.size == 1) return serverDetails

        var path = ""
        splitByRoute
            .subList(1, splitByRoute.size)
            .filter { it.isNotEmpty() }
            .forEach { path += it + ROUTE_SEPARATOR }

        serverDetails.path = path

        return serverDetails
    }
}
