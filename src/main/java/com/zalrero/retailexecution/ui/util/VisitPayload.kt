/*
 * Sealed base for visit outcomes, so a when over its subclasses can be exhaustive.
 */
package com.zalrero.retailexecution.ui.util

sealed class VisitPayload
