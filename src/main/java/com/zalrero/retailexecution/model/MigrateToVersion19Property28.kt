/*
 * Forwards get, set and name to MetaImageReference::large, a nullable String property.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.imagereference.MetaImageReference
import kotlin.reflect.KMutableProperty1

object MigrateToVersion19Property28 :
        KMutableProperty1<MetaImageReference,String?> by MetaImageReference::large
