package com.zalrero.retailexecution.model

import io.realm.RealmList
import com.zalrero.retailexecution.model.imagereference.MetaImageReferenceClusterData
import kotlin.reflect.KMutableProperty1

/**
 * Forwards to MetaImageReferenceClusterData::planogramImages with the element type erased.
 */
object MigrateToVersion19Property33 :
        KMutableProperty1<MetaImageReferenceClusterData,RealmList<*>?> by MetaImageReferenceClusterData::planogramImages
