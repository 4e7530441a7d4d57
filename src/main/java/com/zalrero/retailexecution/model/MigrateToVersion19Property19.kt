package com.zalrero.retailexecution.model

import io.realm.RealmList
import com.zalrero.retailexecution.model.metadata.RealmStore
import kotlin.reflect.KMutableProperty1

/**
 * Forwards to RealmStore::visitTypes; list elements are typed as star.
 */
object MigrateToVersion19Property19 :
        KMutableProperty1<RealmStore,RealmList<*>?> by RealmStore::visitTypes
