/*
 * Forwards to MetaVisitType::includeSurvey, a Boolean that MigrateToVersion19Function7 sets to
 * true.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.MetaVisitType
import kotlin.reflect.KMutableProperty1

object MigrateToVersion19Property4 :
        KMutableProperty1<MetaVisitType,Boolean> by MetaVisitType::includeSurvey
