/*
 * Converts a possibly null cycle's date strings to Unix times through DateUtils, falling back to
 * today's date when the cycle or a date is missing. `isConfigured` reports whether both dates are
 * present.
 */
package com.zalrero.retailexecution.util.extension

import com.zalrero.retailexecution.model.metadata.RealmCycle
import com.zalrero.retailexecution.util.DateUtils

fun RealmCycle?.getCycleStartDate():Long {
    return if (this?.startDate!= null){DateUtils.formattedDate2UnixTime(this.startDate)}
    else{ DateUtils.formattedDate2UnixTime(DateUtils.getCurrentDateAsString())}
}

fun RealmCycle?.getCycleEndDate():Long {
    return if (this?.endDate!= null){DateUtils.formattedDate2UnixTime(this.endDate)}
    else{ DateUtils.formattedDate2UnixTime(DateUtils.getCurrentDateAsString()) + 86400 }
}

val RealmCycle?.isConfigured: Boolean get() {
    return this?.startDate != null && this.endDate != null
}
