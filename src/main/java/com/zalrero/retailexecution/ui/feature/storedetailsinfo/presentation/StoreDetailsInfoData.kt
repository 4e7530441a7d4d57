/*
 * One detail row: a drawable icon id, a string resource title id and the plain info text.
 */
package com.zalrero.retailexecution.ui.feature.storedetailsinfo.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class StoreDetailsInfoData(
    @DrawableRes
    val iconResId: Int,

    @StringRes
    val titleResId: Int,

    val info: String
)
