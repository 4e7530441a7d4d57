package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.imagereference.MetaImageReference
import kotlin.reflect.KMutableProperty1

/**
 * Forwards to MetaImageReference::original; the value is a non-null String.
 */
object MigrateToVersion19Property29 :
        KMutableProperty1<MetaImageReference,String> by MetaImageReference::original
