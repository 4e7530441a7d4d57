/*
 * Base for the adapter's row view models. Each one exposes an action subject that the adapter
 * merges, plus a helper that reformats yyyy-MM-dd dates as dd MMM yyyy.
 */
package com.zalrero.retailexecution.ui.adapter

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat

abstract class StoreDetailsExpandableItemViewModel {
    val itemActionInvoked = PublishSubject.create<StoreDetailsItemPayload>()
    fun formatDate(data: String?): String {
        // Null or empty input gives an empty string; text that does not parse makes parse throw
        // ParseException.
        return if(data.isNullOrEmpty()) ""
        else {
            val date = SimpleDateFormat("yyyy-MM-dd").parse(data)
            SimpleDateFormat("dd MMM yyyy").format(date) ?: ""
        }
    }

    /**
     * DROP discards actions while downstream cannot keep up.
     */
    fun onItemActionInvoked(): Flowable<StoreDetailsItemPayload> = itemActionInvoked.toFlowable(BackpressureStrategy.DROP)

}
