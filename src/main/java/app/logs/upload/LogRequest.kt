/*
 * Mutable upload settings: target URL, query parameters and headers.
 */
package app.logs.upload

data class LogRequest(
        var baseUrl: String = "",
        var queryOptions: Map<String, String> = emptyMap(),
        var headers: Map<String, String> = emptyMap()
)
