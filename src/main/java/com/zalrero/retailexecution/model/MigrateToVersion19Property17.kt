/*
 * Forwards get, set and name to RealmMetadata::storeVisitTypes, typed as a RealmList whose
 * elements are MetaStoreVisitTypes objects.
 */
package com.zalrero.retailexecution.model

import io.realm.RealmList
import com.zalrero.retailexecution.model.metadata.RealmMetadata
import kotlin.reflect.KMutableProperty1
import com.zalrero.retailexecution.model.metadata.MetaStoreVisitTypes

object MigrateToVersion19Property17 :
        KMutableProperty1<RealmMetadata,RealmList<MetaStoreVisitTypes>> by RealmMetadata::storeVisitTypes
