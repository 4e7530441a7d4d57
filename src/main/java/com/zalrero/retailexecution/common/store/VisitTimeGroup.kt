/*
 * Time buckets for store lists: due-date groups, then visit-recency groups.
 */
package com.zalrero.retailexecution.common.store

enum class VisitTimeGroup {
    PAST_DUE,
    DUE_TODAY,
    DUE_THIS_WEEK,
    DUE_NEXT_WEEK,
    DUE_LATER,
    TODAY,
    YESTERDAY,
    THIS_WEEK,
    LAST_WEEK,
    OLDER
}
