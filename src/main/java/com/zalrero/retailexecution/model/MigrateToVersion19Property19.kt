package com.zalrero.retailexecution.model

import io.realm.RealmList
import com.zalrero.retailexecution.model.metadata.RealmStore
import kotlin.reflect.KMutableProperty1
import com.zalrero.retailexecution.model.metadata.MetaVisitTypeTasks

/**
 * Forwards to RealmStore::visitTypes; list elements are MetaVisitTypeTasks.
 */
object MigrateToVersion19Property19 :
        KMutableProperty1<RealmStore,RealmList<MetaVisitTypeTasks>> by RealmStore::visitTypes
