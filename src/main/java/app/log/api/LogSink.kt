/*
 * Declares five level methods, each taking any message plus a map of extra fields.
 */
package app.log.api

interface LogSink {
    fun c(message: Any, extraFields: Map<String, Any?>)
    fun d(message: Any, extraFields: Map<String, Any?>)
    fun i(message: Any, extraFields: Map<String, Any?>)
    fun w(message: Any, extraFields: Map<String, Any?>)
    fun e(message: Any, extraFields: Map<String, Any?>)
}
