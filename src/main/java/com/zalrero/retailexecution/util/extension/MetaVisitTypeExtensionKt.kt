/*
 * Only the visit type with id "1" treats its display name as a localization key; all others return
 * it unchanged.
 */
package com.zalrero.retailexecution.util.extension

import android.content.Context
import com.zalrero.retailexecution.model.metadata.MetaVisitType

fun MetaVisitType.getLocalizedDisplayName(context: Context): String? {
    return if (id == "1") {
        // If localization returns null, the raw display name is used.
        context.localize(displayName) ?: displayName
    } else {
        displayName
    }
}
