package com.melrario.event_service.feature.logger.loggly.model

/**
 * Where a log call was made: file, function and line of the calling frame.
 */
data class SourceLocation(
    val fileName: String?,
    val functionName: String?,
    val lineNumber: Int
)
