/*
 * Forwards to MetaVisitType::displayName, which MigrateToVersion19Function7 fills with a localized
 * name.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.MetaVisitType
import kotlin.reflect.KMutableProperty1

object MigrateToVersion19Property3 :
        KMutableProperty1<MetaVisitType,String> by MetaVisitType::displayName
