/*
 * Forwards to MetaVisitType::includeProductAttributeSurvey, a Boolean that
 * MigrateToVersion19Function7 also sets to true.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.MetaVisitType
import kotlin.reflect.KMutableProperty1

object MigrateToVersion19Property5 :
        KMutableProperty1<MetaVisitType,Boolean> by MetaVisitType::includeProductAttributeSurvey
