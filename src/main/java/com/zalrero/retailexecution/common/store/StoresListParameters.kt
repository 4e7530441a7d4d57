/*
 * Carries a store list's tag, title and filter between screens in a Bundle. toBundle writes the
 * two enum values as strings under three fixed keys, and fromBundle reads the same keys back, so
 * the pair round-trips.
 */
package com.zalrero.retailexecution.common.store

import android.os.Bundle

class StoresListParameters(val storeListTag: StoreListTag,
                           val title: String,
                           val storeFilter: StoreFilter) {
    companion object {
        const val TAG = "storeListTag"
        const val TITLE = "title"
        const val FILTER = "filter"

        /**
         * Throws NullPointerException if any key is missing or a stored string matches no enum
         * value, e.g. a filter of "weekly".
         */
        fun fromBundle(bundle: Bundle): StoresListParameters {
            val title = bundle.getString(TITLE)!!
            val tag = StoreListTag.fromValue(bundle.getString(TAG)!!)!!
            val filter = StoreFilter.fromValue(bundle.getString(FILTER)!!)!!
            return StoresListParameters(tag, title, filter)
        }
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString(TAG, storeListTag.value)
        bundle.putString(TITLE, title)
        bundle.putString(FILTER, storeFilter.value)
        return bundle
    }
}
