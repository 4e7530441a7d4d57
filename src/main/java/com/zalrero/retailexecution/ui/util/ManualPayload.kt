/*
 * A data-free singleton case of the sealed VisitPayload hierarchy.
 */
package com.zalrero.retailexecution.ui.util

object ManualPayload : VisitPayload()
