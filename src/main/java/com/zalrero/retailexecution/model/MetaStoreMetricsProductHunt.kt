package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaStoreMetrics
import io.realm.RealmList
import kotlin.reflect.KMutableProperty1

/**
 * List elements are declared nullable, so readers of productHunt must handle null entries.
 */
internal object MetaStoreMetricsProductHunt
  : KMutableProperty1<MetaStoreMetrics, RealmList<MetaStoreProductHuntMetrics?>> by
MetaStoreMetrics::productHunt as KMutableProperty1<MetaStoreMetrics, RealmList<MetaStoreProductHuntMetrics?>>
