/*
 * Row data for one report entry: visit type id and name, plus a date string.
 */
package com.zalrero.retailexecution.ui.adapter

class ReportsTypeData(val visitTypeId: String, val visitTypeName: String, val date: String) : StoreDetailsData()
