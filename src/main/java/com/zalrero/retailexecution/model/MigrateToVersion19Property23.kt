/*
 * Forwards to RealmStoreTaskInstance::visitTypeId, a non-null String that
 * MigrateToVersion19Function24 sets to "1".
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance
import kotlin.reflect.KMutableProperty1

object MigrateToVersion19Property23 :
        KMutableProperty1<RealmStoreTaskInstance,String> by RealmStoreTaskInstance::visitTypeId
