/*
 * Maps three store group kinds to drawable resources; @DrawableRes lets lint check that
 * iconResource holds a drawable id.
 */
package com.zalrero.retailexecution.common.store

import androidx.annotation.DrawableRes
import com.zalrero.retailexecution.R

enum class StoreGroupIconType(@DrawableRes val iconResource: Int) {
    PAST_DUE_FOR_NOT_VISITED_STORE(R.drawable.cycle_store_gold_icon),
    GENERAL_FOR_NOT_VISITED_STORE(R.drawable.cycle_store_icon),
    FOR_VISITED_STORE(R.drawable.cycle_store_calendar_icon)
}
