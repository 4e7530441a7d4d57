/*
 * Payload for opening the report of one visit type, identified by its id.
 */
package com.zalrero.retailexecution.ui.adapter

class ReportItemPayload(val visitTypeId: String) : StoreDetailsItemPayload()
