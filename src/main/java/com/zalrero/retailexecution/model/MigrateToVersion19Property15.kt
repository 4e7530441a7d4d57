/*
 * Forwards get, set and name to MetaStoreVisitTypes::storeUid, a non-null String.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.MetaStoreVisitTypes
import kotlin.reflect.KMutableProperty1

object MigrateToVersion19Property15 :
        KMutableProperty1<MetaStoreVisitTypes,String> by MetaStoreVisitTypes::storeUid
