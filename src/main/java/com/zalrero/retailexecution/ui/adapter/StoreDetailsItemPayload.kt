/*
 * Root type of the row actions the expandable adapter forwards to its listeners.
 */
package com.zalrero.retailexecution.ui.adapter

sealed class StoreDetailsItemPayload {

}
