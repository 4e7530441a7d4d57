package com.zalrero.retailexecution.model

import io.realm.RealmList
import com.zalrero.retailexecution.model.imagereference.MetaImageReferenceClusterData
import kotlin.reflect.KMutableProperty1
import com.zalrero.retailexecution.model.imagereference.MetaImageReference

/**
 * Forwards to MetaImageReferenceClusterData::taskImages typed with its MetaImageReference elements.
 */
object MigrateToVersion19Property34 :
        KMutableProperty1<MetaImageReferenceClusterData,RealmList<MetaImageReference>> by MetaImageReferenceClusterData::taskImages
