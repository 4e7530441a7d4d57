package com.zalrero.retailexecution.model

import io.realm.RealmList
import com.zalrero.retailexecution.model.metadata.MetaStoreVisitTypes
import kotlin.reflect.KMutableProperty1
import com.zalrero.retailexecution.model.metadata.MetaVisitTypeTasks

/**
 * Forwards to MetaStoreVisitTypes::visitTypes; the elements are MetaVisitTypeTasks.
 */
object MigrateToVersion19Property16 :
        KMutableProperty1<MetaStoreVisitTypes,RealmList<MetaVisitTypeTasks>> by MetaStoreVisitTypes::visitTypes
