/*
 * Forwards get, set and name to MetaVisitTypeTasks::lastVisitTimeStamp, a non-null Long.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.MetaVisitTypeTasks
import kotlin.reflect.KMutableProperty1

object MigrateToVersion19Property14 :
        KMutableProperty1<MetaVisitTypeTasks,Long> by MetaVisitTypeTasks::lastVisitTimeStamp
