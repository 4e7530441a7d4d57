/*
 * Data for one visit type entry in the store details list.
 */
package com.zalrero.retailexecution.ui.adapter

class VisitTypeData(val visitTypeId: String, val visitTypeName: String, val lastExecutionDate:String?, val wasVisitedInCycle:Boolean):StoreDetailsData()
