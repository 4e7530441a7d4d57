/*
 * Renders the throwable's full printed stack trace, including causes, as a string.
 */
package com.zalrero.retailexecution.util.extension

import java.io.PrintWriter
import java.io.StringWriter

val Throwable.stackTraceStr: String
    get() {
        val sw = StringWriter()
        PrintWriter(sw).use(this::printStackTrace)
        return sw.toString()
    }
