/*
 * Holds one home settings menu entry: a title, an alternate title, a drawable resource id and its
 * type.
 */
package com.zalrero.retailexecution.model.home

import com.zalrero.retailexecution.model.home.HomeMenuSettingsItemFactory.HomeMenuSettingsItemType

data class HomeMenuSettingsItem(val title: String, val alternateTitle: String,
                                val image: Int,
                                val type: HomeMenuSettingsItemType)
