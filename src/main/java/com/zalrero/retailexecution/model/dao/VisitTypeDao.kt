/*
 * Looks up one visit type in the metadata Realm by its id and returns null when none matches.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.metadata.MetaVisitType
import io.realm.Realm
import io.realm.kotlin.where

object VisitTypeDao {
    @JvmStatic
    fun find(metadata: Realm, id: String): MetaVisitType? {
        return metadata.where<MetaVisitType>().equalTo("id", id).findFirst()
    }
}
