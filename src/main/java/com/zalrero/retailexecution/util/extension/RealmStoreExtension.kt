/*
 * True only for a valid location whose distanceTo is at most 1500.
 */
package com.zalrero.retailexecution.util.extension

import com.zalrero.retailexecution.model.metadata.RealmStore

fun RealmStore.isInVisitDistance(): Boolean {
    return isValidLocation() && distanceTo <= 1500
}
