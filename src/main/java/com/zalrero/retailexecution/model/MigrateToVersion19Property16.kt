package com.zalrero.retailexecution.model

import io.realm.RealmList
import com.zalrero.retailexecution.model.metadata.MetaStoreVisitTypes
import kotlin.reflect.KMutableProperty1

/**
 * Forwards to MetaStoreVisitTypes::visitTypes; the element type is erased to star.
 */
object MigrateToVersion19Property16 :
        KMutableProperty1<MetaStoreVisitTypes,RealmList<*>?> by MetaStoreVisitTypes::visitTypes
