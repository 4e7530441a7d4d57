/*
 * Action payload carrying the id of the chosen visit type.
 */
package com.zalrero.retailexecution.ui.adapter

class VisitTypeItemPayload(val visitTypeId:String): StoreDetailsItemPayload()
