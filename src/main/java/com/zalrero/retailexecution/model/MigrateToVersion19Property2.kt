/*
 * Forwards get, set and name to MetaVisitType::visitTypeUid, a nullable String.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.MetaVisitType
import kotlin.reflect.KMutableProperty1

object MigrateToVersion19Property2 :
        KMutableProperty1<MetaVisitType,String?> by MetaVisitType::visitTypeUid
