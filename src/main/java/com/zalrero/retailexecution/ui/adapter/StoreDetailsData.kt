/*
 * Root type of the store detail rows that the expandable adapter groups by subclass.
 */
package com.zalrero.retailexecution.ui.adapter

sealed class StoreDetailsData {
}
