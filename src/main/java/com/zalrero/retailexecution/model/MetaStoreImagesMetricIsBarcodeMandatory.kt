/*
 * A singleton accessor for MetaStoreImagesMetric's isBarcodeMandatory Boolean, with all of its
 * KMutableProperty1 members delegated to that property reference.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaStoreImagesMetric
import kotlin.reflect.KMutableProperty1

internal object MetaStoreImagesMetricIsBarcodeMandatory
  : KMutableProperty1<MetaStoreImagesMetric, Boolean> by
MetaStoreImagesMetric::isBarcodeMandatory
