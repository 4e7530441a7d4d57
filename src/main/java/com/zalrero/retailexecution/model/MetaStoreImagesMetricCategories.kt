package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaStoreImagesMetric
import io.realm.RealmList
import kotlin.reflect.KMutableProperty1

/**
 * Elements are RealmInt; set swaps the whole categories list on the receiver.
 */
internal object MetaStoreImagesMetricCategories
  : KMutableProperty1<MetaStoreImagesMetric, RealmList<RealmInt>> by
MetaStoreImagesMetric::categories
