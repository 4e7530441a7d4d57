package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.imagereference.MetaImageReferenceClusterData
import kotlin.reflect.KMutableProperty1

/**
 * Forwards to MetaImageReferenceClusterData::taskId; the value is a non-null String.
 */
object MigrateToVersion19Property30 :
        KMutableProperty1<MetaImageReferenceClusterData,String> by MetaImageReferenceClusterData::taskId
