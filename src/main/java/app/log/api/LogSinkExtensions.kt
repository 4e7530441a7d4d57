@file:JvmName("LogSinkExtensions")

package app.log.api

/*
 * Named shorthands for the one-letter levels of LogSink; the extra fields default to none.
 * LogSink has no level below debug, so verbose logs at debug.
 */

fun LogSink.debug(name: Any, extraFields: Map<String, Any?> = emptyMap()) = d(name, extraFields)

fun LogSink.verbose(name: Any, extraFields: Map<String, Any?> = emptyMap()) = d(name, extraFields)

fun LogSink.info(name: Any, extraFields: Map<String, Any?> = emptyMap()) = i(name, extraFields)

fun LogSink.warn(name: Any, extraFields: Map<String, Any?> = emptyMap()) = w(name, extraFields)

fun LogSink.error(name: Any, extraFields: Map<String, Any?> = emptyMap()) = e(name, extraFields)
