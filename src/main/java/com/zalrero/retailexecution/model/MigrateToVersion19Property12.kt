/*
 * Delegates all property operations to MetaVisitTypeTasks::lastSessionUid, a nullable String.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.MetaVisitTypeTasks
import kotlin.reflect.KMutableProperty1

object MigrateToVersion19Property12 :
        KMutableProperty1<MetaVisitTypeTasks,String?> by MetaVisitTypeTasks::lastSessionUid
