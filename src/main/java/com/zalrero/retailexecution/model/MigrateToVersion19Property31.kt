/*
 * Forwards get, set and name to MetaImageReferenceClusterData::planogramId, a nullable String
 * property.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.imagereference.MetaImageReferenceClusterData
import kotlin.reflect.KMutableProperty1

object MigrateToVersion19Property31 :
        KMutableProperty1<MetaImageReferenceClusterData,String?> by MetaImageReferenceClusterData::planogramId
